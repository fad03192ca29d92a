package app.listener

/**
 * Told when a history row that has no picture yet is unfolded: the host loads the picture of
 * that row (its position) by the image id the row carries.
 */
interface HistoryListener {
    fun requestTollImage(vehicleNumber: Int, tagNumber: Long)

    /** The adapter's name for [requestTollImage]. */
    fun onImageRequested(position: Int, imageId: Long) = requestTollImage(position, imageId)
}
