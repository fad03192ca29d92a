/*
 * Two callbacks: one reports a position's new selected state, the other a reset.
 */
package com.dorrario.md.ui.components;

public interface ProgressToggleListener {
    void onToggleChanged(int position, boolean selected);
    void onToggleReset();
}
