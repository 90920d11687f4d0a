package nU

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * Reads and writes HTTP bodies as text in [format] (the app's Json): the serializer that the
 * Retrofit converter factory [a_2] uses.
 */
class c_2(private val format: StringFormat) {

    /** The serializer of [type] in [format]'s serializers module. */
    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

    /** The value that the text of [body] holds. */
    fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
        format.decodeFromString(loader, body.string())

    /** [value] as a body of [contentType]. */
    fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
        format.encodeToString(saver, value).toRequestBody(contentType)
}
