package http

/** Retrofit's GET request annotation, under the name the allowance API uses. */
typealias GetRequest = retrofit2.http.GET
