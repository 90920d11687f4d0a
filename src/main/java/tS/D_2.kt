package tS

import okhttp3.MultipartBody

/**
 * Builds a multipart form-data body: parts added to [c] are sent in their order; [a] builds the
 * body. Unlike OkHttp's [MultipartBody.Builder], whose type is multipart/mixed until setType
 * changes it, the body it builds is always multipart/form-data.
 */
class D_2 {

    /** The parts of the body being built. */
    @JvmField
    val c: MutableList<MultipartBody.Part> = ArrayList()

    /** The multipart form-data body of the parts in [c]; there must be at least one. */
    fun a(): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        c.forEach { builder.addPart(it) }
        return builder.build()
    }
}
