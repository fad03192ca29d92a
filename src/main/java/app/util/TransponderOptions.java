/*
 * Singleton that lists three transponder choices, each with a label and a numeric id, always in
 * the order standard interior, license plate exterior, interior flex.
 */
package app.util;

import app.model.TransponderInfo;

import java.util.ArrayList;

public final class TransponderOptions {

    public static final TransponderOptions INSTANCE = new TransponderOptions();
    private static final TransponderInfo interiorStandardTransponder = new TransponderInfo("Interior Mount (Standard) Transponder ($0):", "", 1);
    private static final TransponderInfo licensePlateExteriorTransponder = new TransponderInfo("License Plate Exterior Mount Transponder ($13.50):", "", 2);
    private static final TransponderInfo interiorFlexTransponder = new TransponderInfo("Interior Mount Flex Transponder ($16.50):", "", 3);

    private TransponderOptions() {
    }

    /**
     * A new ArrayList is built on each call, so callers may change the list, but the three
     * TransponderInfo entries are the same shared static objects every time.
     */
    public final ArrayList<TransponderInfo> getTransponders() {
        return kotlin.collections.CollectionsKt.arrayListOf(new TransponderInfo[]{interiorStandardTransponder, licensePlateExteriorTransponder, interiorFlexTransponder});
    }
}
