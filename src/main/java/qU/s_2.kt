@file:JvmName("s_2Alias")

package qU

/** Retrofit's Path annotation: the parameter replaces the named {segment} of the URL. */
typealias s_2 = retrofit2.http.Path
