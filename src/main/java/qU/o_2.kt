package qU

/** Retrofit's POST annotation: the method makes a POST request to the relative URL given. */
typealias o_2 = retrofit2.http.POST
