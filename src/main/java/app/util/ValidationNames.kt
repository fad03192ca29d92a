package app.util

import android.view.ViewGroup

/** A choice ticked among the group's check boxes, with the group as the argument (the profile step's call). */
fun anyValidatedBoxChecked(group: ViewGroup): Boolean = group.anyValidatedBoxChecked()
