package listeners

/** Told which home action card the user tapped, by the card's title. */
interface ActionSelectionListener {
    fun onActionSelected(title: String)
}
