@file:JvmName("RequestParamAlias")

package network

/** A query parameter of a Retrofit API call (Retrofit's own Query). */
typealias RequestParam = retrofit2.http.Query
