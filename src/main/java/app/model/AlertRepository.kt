package app.model

object AlertRepository {
    var alerts: List<AlertModel> = emptyList()

    /**
     * Returns the earliest undismissed alert in list order, or null when none remain.
     */
    fun getFirstPending(): AlertModel? {
        return alerts.firstOrNull { !it.isDismissed }
    }
}
