package tS

import okhttp3.MultipartBody

/**
 * Builds a multipart form-data body (OkHttp's [MultipartBody.Builder]): parts added to [c] are sent
 * in their order; [a] builds the body.
 */
class D_2 {

    /** The parts of the body being built. */
    @JvmField
    val c: MutableList<MultipartBody.Part> = ArrayList()

    /** The multipart form-data body of the parts in [c]; there must be at least one. */
    fun a(): F_2 {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        c.forEach { builder.addPart(it) }
        return F_2(builder.build())
    }
}
