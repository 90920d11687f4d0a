package rest

import com.google.gson.Gson
import com.norrivia.analytics.rest.model.AnalyticsEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends analytics events to the stats provider's analytics endpoint ([eventsUrl], from the app
 * config), each as one JSON POST.
 */
class AnalyticsRestManager(
    private val httpClient: OkHttpClient,
    private val gson: Gson,
    private val eventsUrl: () -> String,
) {

    /** Completes when the endpoint accepted the event; fails on a network error or an error status. */
    fun sendAnalyticsEvent(event: AnalyticsEvent): Completable =
        Completable.fromAction {
            val request = Request.Builder()
                .url(eventsUrl())
                .post(gson.toJson(event).toRequestBody(JSON))
                .build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Analytics event ${event.eventName} rejected: HTTP ${response.code}")
                }
            }
        }.subscribeOn(Schedulers.io())

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
