@file:JvmName("t_2Alias")

package qU

/** Retrofit's Query annotation: the parameter is appended as the named URL query parameter. */
typealias t_2 = retrofit2.http.Query
