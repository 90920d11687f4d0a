package restmanagers

import app.api.EventTrackingApi
import com.google.gson.JsonObject
import com.norrivia.user.data.model.IncomeAccessEventType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Income Access (affiliate tracking): the event-tracking API ([EventTrackingApi],
 * SDK/eventtracking.ashx) at the incomeAccessEndpoint of the remote config's user section
 * ([userSection], read on each call), and the app's events (installation, registration) sent to it
 * with the merchant's and the app's ids of that section.
 */
class IncomeAccessRestManager(
    private val httpClient: OkHttpClient,
    private val userSection: () -> JsonObject?,
) : UserConfigHolder() {

    private fun value(name: String): String? =
        userSection()?.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

    /** The event-tracking API; fails while the remote config names no Income Access endpoint. */
    fun getRestApi(): Single<EventTrackingApi> = Single.fromCallable {
        val endpoint = value("incomeAccessEndpoint")
            ?: throw IllegalStateException("no Income Access endpoint in the remote config")
        Retrofit.Builder()
            .baseUrl(if (endpoint.endsWith("/")) endpoint else "$endpoint/")
            .client(httpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(EventTrackingApi::class.java)
    }

    /** Sends [eventType] (with the player's [userId], where there is one) through [api]. */
    fun sendIncomeAccessEvent(api: EventTrackingApi, eventType: IncomeAccessEventType, userId: String?): Completable {
        val fields = linkedMapOf("event" to eventType.name.lowercase())
        value("incomeAccessMerchantId")?.let { fields["merchantId"] = it }
        value("incomeAccessEndUserKey")?.let { fields["key"] = it }
        value("incomeAccessAppId")?.let { fields["appId"] = it }
        fields["appName"] = value("incomeAccessAppName") ?: "com.example.app"
        userId?.let { fields["userId"] = it }
        return api.trackEvents(fields)
    }
}
