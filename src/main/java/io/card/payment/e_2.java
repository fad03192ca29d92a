/*
 * Validator for text of exactly u characters: filter blocks insertions that would go past u, and
 * the text counts as valid and full only at exactly u characters.
 */
package io.card.payment;

import android.text.Editable;
import android.text.Spanned;

class e_2 implements Validator {
	public int u;
	private String v;

	public e_2(int length) {
		this.u = length;
	}

	public boolean isValid() {
		return (v != null && v.length() == u);
	}

	public void afterTextChanged(Editable s) {
		v = s.toString();
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// Length after the edit is the current length minus the replaced span plus the inserted
		// text: with u = 3 and text "12", one more character gives 2 - 0 + 1 = 3 and passes, while
		// a fourth is refused; pure deletions (end 0) always pass.
		if (end > 0 && dest.length() - (dend - dstart) + end > u) {
			return "";
		}
		return null;
	}

	public String getValue() {
		return v;
	}

	public boolean hasFullLength() {
		return isValid();
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
