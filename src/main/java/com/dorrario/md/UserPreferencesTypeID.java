/*
 * Gives five user preference types fixed integer IDs from 1 to 5, read through getValue() rather
 * than ordinal().
 */
package com.dorrario.md;

public enum UserPreferencesTypeID {

    STATEMENT_DELIVERY(1),
    STATEMENT_CYCLE(2),
    CORRESPONDENCE(3),
    LANGUAGE(4),
    OPTIONAL_CORRESPONDENCE(5);

    private final int value;

    UserPreferencesTypeID(int i) {

        this.value = i;
    }

    public final int getValue() {

        return this.value;
    }

}
