package io.card.payment;

import android.text.Editable;
import android.text.Spanned;

/**
 * Filters nothing; valid and complete both mean non-empty trimmed text.
 */
class h_2 implements Validator {

	private String u;

	public boolean isValid() {
		return u != null && u.length() > 0;
	}

	public void afterTextChanged(Editable s) {
		// The text is trimmed, so whitespace-only input counts as empty and fails isValid().
		u = s.toString().trim();
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// we don't care
	}

	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		return null;
	}

	public String getValue() {
		return u;
	}

	public boolean hasFullLength() {
		return isValid();
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
