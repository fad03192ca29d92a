/*
 * Enumerates four transaction filter choices, each with a fixed readable label returned by
 * getDisplayName; each constant name differs from its label only by spacing.
 */
package com.dorrario.md.ui.transactions;

public enum TransactionsContentFilter {
    PostDate("Post Date"),
    TransactionDate("Transaction Date"),
    LicensePlateNumber("License Plate Number"),
    TransponderNumber("Transponder Number");
    private final String displayName;

    TransactionsContentFilter(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName () {
        return this.displayName;
    }
}
