package app.model

object AlertRepository {
    var alerts: List<AlertModel> = emptyList()

    /**
     * Returns the earliest undismissed alert in list order, or null when none remain.
     */
    fun getFirstPending(): AlertModel? {
        return alerts.firstOrNull { !it.isDismissed }
    }

    /** [getFirstPending] as a property, as the screens read it. */
    val firstPending: AlertModel?
        @JvmName("firstPendingAlert") get() = getFirstPending()
}
