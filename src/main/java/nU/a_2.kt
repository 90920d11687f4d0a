/*
 * Builds Retrofit converters that hand the work to the c_2 serializer. For each requested type the
 * serializer is looked up once, when the converter is made. Each response body is then decoded
 * with it, and each request value is written as text of contentType.
 */
package nU

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A Retrofit converter factory that reads response bodies and writes request bodies of
 * [contentType] with [serializer] (kotlinx.serialization).
 */
class a_2(private val contentType: MediaType, private val serializer: c_2) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val loader = serializer.serializer(type)
        // `use` closes the response body after it is read, even when decoding throws.
        return Converter<ResponseBody, Any> { body -> body.use { serializer.fromResponseBody(loader, it) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val saver = serializer.serializer(type)
        return Converter<Any, RequestBody> { value -> serializer.toRequestBody(contentType, saver, value) }
    }
}
