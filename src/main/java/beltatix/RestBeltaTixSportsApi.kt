package beltatix

import LQ.w_2
import app.ticket.config.TicketApiConfigProvider
import beltatix.api.BeltaTixSportsApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrivia.ticket.data.model.BeltaTixSport
import io.reactivex.rxjava3.core.Single
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The BeltaTix server's calls ([BeltaTixSportsApi]) at the BeltaTix address of the ticket config
 * (TicketApiConfig.beltaTixBaseUrl), each when subscribed: it waits for the ticket config, then asks
 * the server through [httpClient]. An environment whose config names no BeltaTix server has no
 * BeltaTix sports (an empty map); an answer other than 2xx fails the call with an IOException.
 */
class RestBeltaTixSportsApi(
    private val configProvider: TicketApiConfigProvider,
    private val httpClient: OkHttpClient,
    private val gson: Gson,
) : BeltaTixSportsApi {

    override fun getSportsForEnvironment(environmentPath: String): w_2<Map<String, BeltaTixSport>> =
        w_2.wrap(
            Single.fromCallable {
                val baseUrl = configProvider.observeTickets().blockingFirst().beltaTixBaseUrl
                if (baseUrl.isBlank()) return@fromCallable emptyMap<String, BeltaTixSport>()
                val url = baseUrl.toHttpUrl().newBuilder().addPathSegments(environmentPath.trim('/')).build()
                httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) throw IOException("GET $url: HTTP ${response.code} $body")
                    gson.fromJson<Map<String, BeltaTixSport>>(body, SPORTS_TYPE.type).orEmpty()
                }
            },
        )

    private companion object {
        val SPORTS_TYPE = object : TypeToken<Map<String, BeltaTixSport>>() {}
    }
}
