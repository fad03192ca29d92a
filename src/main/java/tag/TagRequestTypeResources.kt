package tag

import com.dorrario.md.R

/**
 * The label shown for a tag that has no number of its own yet, by the type of its request.
 */
object TagRequestTypeResources {
    fun getStringRes(tagRequestTypeId: Int): Int = when (tagRequestTypeId) {
        1 -> R.string.tag_request_type_new
        2 -> R.string.tag_request_type_replacement
        else -> R.string.tag_request_type_pending
    }
}
