package logging2

/** The log router under the short name the profile-edit view model calls (`a_2.a.c(error)` logs an error). */
object a_2 {
    object a {
        fun c(t: Throwable?) = LogRouter.logThrowable(t)
    }
}
