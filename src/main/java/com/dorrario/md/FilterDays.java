/*
 * Enumerates five filter ranges, from WEEK through YEAR to ALL, with no extra data attached.
 */
package com.dorrario.md;

public enum FilterDays {
    WEEK,
    MONTH,
    SIX_MONTHS,
    YEAR,
    ALL
}
