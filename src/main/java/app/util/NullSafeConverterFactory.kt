/*
 * Turns a zero-length response body into null and passes every other body, including one of
 * unknown length, to the next Retrofit converter for the type; create() is the only way to build
 * it.
 */
package app.util

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullSafeConverterFactory private constructor() : Converter.Factory() {
    override fun responseBodyConverter(type: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type!!, annotations!!)
        return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
    }

    companion object {
        fun create(): Converter.Factory {
            return NullSafeConverterFactory()
        }
    }
}
