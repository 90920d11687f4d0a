package tS

import okhttp3.MultipartBody

/** A multipart request body (OkHttp's [MultipartBody]); [c] holds its parts in order. */
class F_2(@JvmField val multipartBody: MultipartBody) : K_2.Body(multipartBody) {

    /** The parts, in the order they are sent. */
    @JvmField
    val c: List<MultipartBody.Part> = multipartBody.parts
}
