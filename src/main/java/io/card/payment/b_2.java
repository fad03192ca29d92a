/*
 * Validates and formats a payment card number as the user types. filter rewrites each edit so that
 * spaces land at the detected card type's group boundaries, and it blocks edits that would exceed
 * that type's length. afterTextChanged stores the digits, drops the digit before a deleted
 * separator, and fixes spaces across the whole text. isValid requires the full length for the type
 * plus a Luhn check.
 */
package io.card.payment;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

class b_2 implements Validator {

	/**
	 * Space positions for 15-digit numbers, giving digit groups of 4, 6 and 5.
	 */
	static final int[] w = { 4, 11 };
	/**
	 * Space positions for other lengths, giving 4-digit groups such as "1234 5678 9012 3456".
	 */
	static final int[] x = { 4, 9, 14 };

	/**
	 * Digits-only copy of the current number, set by the constructor or by afterTextChanged.
	 */
	private String u;
	// Position of a separator deleted by the user; the digit before it is removed too.
	private int v;

	public b_2() {
	}

	public b_2(String value) {
		this.u = value;
	}

	public boolean isValid() {
		if (!hasFullLength()) {
			return false;
		}
		return CreditCardNumber.passesLuhnChecksum(u);
	}

	public void afterTextChanged(Editable s) {
		// Check if we need to adjust any spaces.
		// Update value
		u = StringHelper.getDigitsOnlyString(s.toString());
		int skipIndex = this.v;
		if (skipIndex > 1) {
			int start = skipIndex - 1;
			// v is cleared before the delete because editing the Editable runs this watcher again,
			// and the deletion must not repeat; with v = 4, delete(3, 4) removes the character at
			// index 3.
			this.v = 0;
			if (skipIndex > start) {
				s.delete(start, skipIndex);
			}
		}
		CardType cardType = CardType.fromCardNumber(u);

		// Simplify the handling of 14 digit numbers to use the same logic as
		// 16.
		for (int position = 0; position < s.length(); position++) {
			char currentChar = s.charAt(position);
			// 15-digit types take spaces at 4 and 11, and 14- or 16-digit types at 4, 9 and 14;
			// any other length marks no position, so every space is stripped.
			boolean ammex = cardType.numberLength() == 15;
			boolean positionIsSeparator = (ammex && (position == 4 || position == 11))
					|| ((cardType.numberLength() == 16 || cardType
							.numberLength() == 14)
							&& (position == 4 || position == 9 || position == 14));
			if (positionIsSeparator) {
				if (currentChar != ' ') {
					// The insert shifts the text right, so the next pass sees the character that
					// was here.
					s.insert(position, " ");
				}
			} else if (currentChar == ' ') {
				s.delete(position, position + 1);
				// Steps back because the deletion moved the next character into this position.
				position--;
			}
		}

	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// Applies the edit to a copy of the current text and keeps only the digits, to judge the
		// resulting number.
		final String result = StringHelper
				.getDigitsOnlyString(new SpannableStringBuilder(dest)
						.replace(dstart, dend, source, start, end).toString());

		int[] separatorPositions;
		CardType cardType = CardType.fromCardNumber(result);
		final int numberLength = cardType.numberLength();
		// An empty result rejects the edit when the number would exceed the detected type's
		// length.
		if (result.length() > numberLength) {
			return "";
		}
		SpannableStringBuilder sb = new SpannableStringBuilder(source);
		if (numberLength == 15) {
			separatorPositions = w;
		} else {
			separatorPositions = x;
		}
		int delta = dend - dstart;
		// Now, iterate over the spaces and add them to the output if
		// they are not already there.
		for (int i = 0; i < separatorPositions.length; i++) {

			// A pure deletion of exactly a separator space records its position for
			// afterTextChanged.
			if (source.length() == 0 && dstart == separatorPositions[i]
					&& dest.charAt(dstart) == ' ') {
				v = separatorPositions[i];
			}
			// Tests whether the separator falls within the edited span; for example, typing "5" at
			// dstart 4 after "1234" gives delta 0 and end 1, so index 0 and the method returns "
			// 5".
			if (dstart - delta <= separatorPositions[i]
					&& dstart + end - delta >= separatorPositions[i]) {
				int index = separatorPositions[i] - dstart;
				if (index == end
						|| (index >= 0 && index < end && sb.charAt(index) != ' ')) {
					sb.insert(index, " ");
					// end grows so that later separators are checked against the lengthened
					// insertion.
					end++;
				}
			}
		}
		return sb;
	}

	public String getValue() {
		return u;
	}

	public boolean hasFullLength() {
		if (TextUtils.isEmpty(u)) {
			return false;
		}
		CardType type = CardType.fromCardNumber(u);
		// Full length means exactly the detected type's length, so 15 digits of a 16-digit type
		// fail.
		return u.length() == type.numberLength();		
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
