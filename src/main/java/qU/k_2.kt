@file:JvmName("k_2Alias")

package qU

/** Retrofit's Headers annotation: fixed request headers for the method. */
typealias k_2 = retrofit2.http.Headers
