@file:JvmName("B_2Alias")

package tS

/** An OkHttp interceptor: it sees each request on its way out and can change it or its response. */
typealias B_2 = okhttp3.Interceptor
