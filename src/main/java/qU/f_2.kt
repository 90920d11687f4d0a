@file:JvmName("f_2Alias")

package qU

/** Retrofit's GET annotation: the method makes a GET request to the relative URL given. */
typealias f_2 = retrofit2.http.GET
