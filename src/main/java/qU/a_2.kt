package qU

/** Retrofit's Body annotation: the parameter is serialized as the request body. */
typealias a_2 = retrofit2.http.Body
