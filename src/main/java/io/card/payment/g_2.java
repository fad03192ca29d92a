/*
 * Works like h_2, but valid text must also be at most v characters long.
 */
package io.card.payment;

class g_2 extends h_2 {
	private int v;

	g_2(int maxLength) {
		this.v = maxLength;
	}

	@Override
	public boolean isValid() {
		return super.isValid() && getValue().length() <= v;
	}
}
