package tS

import okhttp3.FormBody

/**
 * A form-encoded request body (OkHttp's [FormBody]). Built from [names] and [values] that are
 * form-encoded already, pair by pair.
 */
class u_2(@JvmField val formBody: FormBody) : K_2.Body(formBody) {

    constructor(names: List<String>, values: List<String>) : this(build(names, values))

    private companion object {
        fun build(names: List<String>, values: List<String>): FormBody {
            require(names.size == values.size) { "names and values differ in size" }
            val builder = FormBody.Builder()
            names.indices.forEach { builder.addEncoded(names[it], values[it]) }
            return builder.build()
        }
    }
}
