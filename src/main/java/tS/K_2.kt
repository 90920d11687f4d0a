@file:JvmName("K_2Alias")

package tS

/** An OkHttp request. */
typealias K_2 = okhttp3.Request
