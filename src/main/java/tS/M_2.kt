@file:JvmName("M_2Alias")

package tS

/** An OkHttp request body (the multipart parts of the upload calls). */
typealias M_2 = okhttp3.RequestBody
