package streamrest

import app.api2.OkHttpClientProvider
import com.google.gson.Gson
import statsremote.StatsConfigApiSource
import streamremote.StreamApi

/** The video stream API of the stats back end ([StreamApi]). */
class StatsStreamRestManager(
    okHttpClientProvider: OkHttpClientProvider,
    gson: Gson,
) : StatsConfigApiSource<StreamApi>(okHttpClientProvider, gson, StreamApi::class.java)
