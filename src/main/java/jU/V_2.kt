package jU

import retrofit2.Retrofit

/**
 * The app's built Retrofit instance: [b] creates the implementation of an API interface (Retrofit's
 * create), whose calls go to the base URL and client that the builder was given.
 */
class V_2(private val retrofit: Retrofit) {

    /** create(service): the API implementation for [service]. */
    fun <T> b(service: Class<T>): T = retrofit.create(service)
}
