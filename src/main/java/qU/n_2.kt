@file:JvmName("n_2Alias")

package qU

/** Retrofit's PUT annotation: the method makes a PUT request to the relative URL given. */
typealias n_2 = retrofit2.http.PUT
