/*
 * Abstract Throwable for the app's errors; each subclass supplies its message as a string resource
 * id.
 */
package com.dorrario.md.exception

abstract class BaseException : Throwable() {
    abstract val messageResId: Int
}
