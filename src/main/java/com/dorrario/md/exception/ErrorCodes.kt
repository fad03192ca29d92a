package com.dorrario.md.exception

/** The code screens show for an exception: its message's string resource id. */
val BaseException.errorCode: Int get() = messageResId
