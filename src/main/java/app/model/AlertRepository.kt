package app.model

object AlertRepository {
    var alertsList: List<AlertModel> = emptyList()

    /**
     * Returns the earliest undismissed alert in list order, or null when none remain.
     */
    fun getFirstPending(): AlertModel? {
        return alertsList.firstOrNull { !it.isDismissed }
    }
}
