@file:JvmName("r_2Alias")

package qU

/** Retrofit's PartMap annotation: the map parameter gives the named parts of a multipart request. */
typealias r_2 = retrofit2.http.PartMap
