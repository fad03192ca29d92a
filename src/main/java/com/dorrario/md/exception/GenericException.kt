/*
 * Plain Exception with a default retry message that callers can replace.
 */
package com.dorrario.md.exception

class GenericException @JvmOverloads constructor(
    msg: String = "Something went wrong. Please try again."
) : Exception(msg)
