package tS

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A form-encoded request body (OkHttp's [FormBody]). Built from [names] and [values] that are
 * form-encoded already, pair by pair (FormBody's own constructor of encoded names and values is
 * internal to OkHttp); every call goes on to the [formBody] it holds.
 */
class u_2(@JvmField val formBody: FormBody) : RequestBody() {

    constructor(names: List<String>, values: List<String>) : this(build(names, values))

    override fun contentType(): MediaType? = formBody.contentType()

    override fun contentLength(): Long = formBody.contentLength()

    override fun writeTo(sink: BufferedSink) = formBody.writeTo(sink)

    private companion object {
        fun build(names: List<String>, values: List<String>): FormBody {
            require(names.size == values.size) { "names and values differ in size" }
            val builder = FormBody.Builder()
            names.indices.forEach { builder.addEncoded(names[it], values[it]) }
            return builder.build()
        }
    }
}
