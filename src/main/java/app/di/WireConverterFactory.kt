package app.di

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The Retrofit converter of the APIs that send `Accept: application/protobuf` (ArticleApi): the
 * bodies whose type is a Wire message are read and written with the message's ADAPTER. Other
 * types are left to the next converter.
 */
internal class WireConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        val adapter = adapterOf(type) ?: return null
        return Converter<ResponseBody, Any> { body -> body.use { adapter.decode(it.source()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        val adapter = adapterOf(type) ?: return null
        return Converter<Any, RequestBody> { value -> adapter.encode(value).toRequestBody(PROTOBUF) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun adapterOf(type: Type): ProtoAdapter<Any>? {
        val messageClass = type as? Class<*> ?: return null
        if (!Message::class.java.isAssignableFrom(messageClass)) return null
        return ProtoAdapter.get(messageClass) as ProtoAdapter<Any>
    }

    companion object {
        private val PROTOBUF = "application/protobuf".toMediaType()

        fun create(): WireConverterFactory = WireConverterFactory()
    }
}
