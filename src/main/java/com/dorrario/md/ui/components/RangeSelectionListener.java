/*
 * Callbacks for a start-to-end range whose selection changed, and for one chosen TransponderInfo
 * item.
 */
package com.dorrario.md.ui.components;

import app.model.TransponderInfo;

public interface RangeSelectionListener {
    void onRangeChanged(int start, int end, boolean selected);

    void onItemSelected(TransponderInfo item);
}
