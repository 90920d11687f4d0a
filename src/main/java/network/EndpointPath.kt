@file:JvmName("EndpointPathAlias")

package network

/** The relative path of a GET call of a Retrofit API interface (Retrofit's own GET). */
typealias EndpointPath = retrofit2.http.GET
