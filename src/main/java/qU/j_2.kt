@file:JvmName("j_2Alias")

package qU

/** Retrofit's HeaderMap annotation: the map parameter adds its entries as request headers. */
typealias j_2 = retrofit2.http.HeaderMap
