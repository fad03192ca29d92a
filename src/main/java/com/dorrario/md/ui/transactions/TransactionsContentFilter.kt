package com.dorrario.md.ui.transactions

/** What the transactions search filters on. */
enum class TransactionsContentFilter {
    PostDate,
    TransactionDate,
    LicensePlateNumber,
    TransponderNumber,
}
