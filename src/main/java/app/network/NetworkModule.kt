package app.network

import app.rest.RestHandler
import beltatix.api.RestConfigRequest
import org.koin.dsl.module

/**
 * The shared REST pieces: the one [RestHandler] that shares and caches requests and logs their
 * errors, and the BeltaTix API factory ([RestConfigRequest]) on the app's client provider.
 */
val networkModule = module {
    single { RestHandler() }
    single { RestConfigRequest(get(), get(), get()) }
}
