package validation

import android.view.View
import android.view.ViewGroup

/** The views under this group (and the group itself) that carry a tag under the given key. */
fun ViewGroup.collectViewsWithTag(key: Int): List<View> {
    val out = mutableListOf<View>()
    fun walk(v: View) {
        if (v.getTag(key) != null) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}
