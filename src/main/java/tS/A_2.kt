@file:JvmName("A_2Alias")

package tS

/** The chain an OkHttp interceptor gets: the request and the way to pass it on. */
typealias A_2 = okhttp3.Interceptor.Chain
