/*
 * Mutable data holder for one transaction's detail fields and amount.
 */
package app.model

/**
 * Every field has a default, so no-argument construction works; ccType and dcType start as a fresh
 * non-null Any(), not null.
 */
data class TrxnDetail (var achNumber: String="",
                       var authCode: String="",
                       var ccNumber: String="",
                       var ccType: Any?= Any(),
                       var ccTypeResource: String="",
                       var comments: String="",
                       var custTrxnAmt: Double=0.0,
                       var dcNumber: String="",
                       var dcType: Any?= Any(),
                       var dcTypeResource: String="",
                       var trxnType: String="",
                       var trxnTypeResource: String="")
