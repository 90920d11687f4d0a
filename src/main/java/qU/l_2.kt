@file:JvmName("l_2Alias")

package qU

/** Retrofit's Multipart annotation: the request body is multipart, built from its parts. */
typealias l_2 = retrofit2.http.Multipart
