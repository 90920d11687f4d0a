@file:JvmName("O_2Alias")

package tS

/** An OkHttp response. */
typealias O_2 = okhttp3.Response
