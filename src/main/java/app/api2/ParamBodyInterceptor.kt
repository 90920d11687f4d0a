/*
 * Adds one extra field, named by paramKey and valued "android", to an outgoing request body in the
 * format the body already uses. encodeBody picks that format from the body's Content-Type. Form
 * data gets the encoded pair appended, JSON gets a new property, and a multipart body gets an
 * extra text part. An untyped body is replaced by a one-part multipart body, but only when
 * postOnly is set. Any branch that throws while rewriting yields the unchanged request.
 */
package app.api2

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONObject
import tS.D_2
import tS.u_2

abstract class ParamBodyInterceptor(protected val paramKey: String) : Interceptor {

    protected val value get() = "android"

    protected fun encodeBody(request: Request, postOnly: Boolean): Request {
        val contentType = request.body?.contentType()?.toString().orEmpty()
        return when {
            contentType.contains("x-www-form-urlencoded") -> runCatching {
                // Form-encode the name and the value of the extra field
                val encodedKey = kotlin.text.h_2.i(
                    paramKey, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91
                )
                val encodedValue = kotlin.text.h_2.i(
                    value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91
                )
                val builder = u_2(listOf(encodedKey), listOf(encodedValue))
                val pair = Buffer().apply {
                    builder.writeTo(this)
                }.readUtf8()
                val oldBody = Buffer().apply { request.body?.writeTo(this) }.readUtf8()
                // The "&" separator goes in only when the old body is non-empty, so an empty body
                // yields just the encoded pair with no leading separator.
                val symbol = "&".takeIf { oldBody.isNotEmpty() }.orEmpty()
                val newBody = (oldBody + symbol + pair).toRequestBody(request.body?.contentType())
                request.newBuilder().apply {
                    removeHeader("Content-Type")
                    addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                    post(newBody)
                }.build()
            }.getOrDefault(request)
            //JSON
            contentType.contains("json") -> runCatching {
                // A body that is empty or is not a JSON object is replaced by an empty object, so
                // the result then holds only the new field.
                val json = runCatching {
                    val oldBody = Buffer().apply { request.body?.writeTo(this) }
                    JSONObject(oldBody.readUtf8())
                }.getOrDefault(JSONObject())
                // put overwrites any existing property of the same name.
                json.put(paramKey, value)
                val newBody = json.toString().toRequestBody(request.body?.contentType())
                request.newBuilder().apply {
                    post(newBody)
                }.build()
            }.getOrDefault(request)
            // If the body isn't a MultipartBody, the request is passed on as it is.
            contentType.contains("form-data") -> runCatching {
                (request.body as? MultipartBody)?.let { oldMultipartBody ->
                    val newMultipartBuilder = D_2()
                    // The old parts are copied in order, and the new field is added as the last
                    // part.
                    oldMultipartBody.parts.forEach {
                        newMultipartBuilder.c.add(it)
                    }
                    newMultipartBuilder.addPart()
                    val newBody = newMultipartBuilder.a()
                    request.newBuilder().apply {
                        removeHeader("Content-Type")
                        addHeader("Content-Type", "multipart/form-data")
                        post(newBody)
                    }.build()
                } ?: request
            }.getOrDefault(request)
            // A request with no body, or no content type, gets a body only when postOnly is set.
            // That body is a multipart form whose only part is the field, and it replaces any
            // untyped body.
            postOnly && contentType.isBlank() -> runCatching {
                val newMultipartBuilder = D_2()
                newMultipartBuilder.addPart()
                val newBody = newMultipartBuilder.a()
                request.newBuilder().apply {
                    removeHeader("Content-Type")
                    addHeader("Content-Type", "multipart/form-data")
                    post(newBody)
                }.build()
            }.getOrDefault(request)
            else -> {
                request
            }
        }
    }

    /**
     * Builds the field as a form-data part named paramKey, with a text/plain body holding value,
     * and adds it after the parts already in c.
     */
    private fun D_2.addPart() {
        val headers = okhttp3.Headers.headersOf(
            "Content-Disposition", "form-data; name=\"$paramKey\"",
            "Content-Transfer-Encoding", "binary"
        )
        val requestBody = value.toRequestBody("text/plain".toMediaType())
        val part = okhttp3.MultipartBody.Part.create(headers, requestBody)
        c.add(part)
    }
}
