/*
 * Plain holder for a transponder title, status code, balance and limit.
 */
package com.dorrario.md.ui.components

class TransponderTitleData(
    val transponderTitle: String="",
    var statusCode:Int=0,
    var balance:Int=0,
    var limit:Int=0
)
