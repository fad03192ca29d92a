/*
 * Tells whether a Retrofit HTTP failure has status exactly 400 or 500.
 */
package app.network

import retrofit2.HttpException

fun HttpException.isBadRequestOrServerError(): Boolean {
    return code() == 400 || code() == 500
}
