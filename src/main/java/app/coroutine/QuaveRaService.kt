/*
 * An API service exposing its config provider and Gson; TableStateFunction opens streams through
 * it and reads events with its gson.
 */
package app.coroutine

import casinoconfig.CasinoApiConfigProvider
import com.google.gson.b_2 as Gson
import app.api2.OkHttpClientProvider
import app.sse.BaseApiService

class QuaveRaService(
    okHttpClientProvider: OkHttpClientProvider,
    val configProvider: CasinoApiConfigProvider,
    val gson: Gson,
) : BaseApiService(okHttpClientProvider)
