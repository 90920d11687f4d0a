@file:JvmName("h_2Alias")

package qU

/** Retrofit's HTTP annotation: a custom method (e.g. DELETE with a body) on the relative path given. */
typealias h_2 = retrofit2.http.HTTP
