/*
 * Pairs an integer icon with a title; neither field has a default.
 */
package app.model

data class HomeActionItemModel(
    val icon: Int,
    val title: String
)
