/*
 * Validator that accepts any input: it reports valid and full length unconditionally, leaves edits
 * unfiltered and ignores text changes.
 */
package io.card.payment;

import android.text.Editable;
import android.text.Spanned;

class a_2 implements Validator {

	private String u;

	public a_2() {
	}

	public boolean isValid() {
		return true;
	}

	public void afterTextChanged(Editable s) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// Under the InputFilter contract, null keeps the edit as typed.
		return null;
	}

	public String getValue() {
		return u;
	}

	public boolean hasFullLength() {
		return true;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
