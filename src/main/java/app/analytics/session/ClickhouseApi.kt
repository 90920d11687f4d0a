package app.analytics.session

import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

/** The Clickhouse analytics endpoint at [baseUrl], which takes the events of [username]. */
class ClickhouseApi(
    private val client: OkHttpClient,
    val baseUrl: String,
    val username: String,
) {

    /** Posts the length-prefixed protobuf events [body]; an unsuccessful response fails the completable. */
    fun sendEvents(body: ByteArray): Completable = Completable.fromAction {
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/events")
            .header("username", username)
            .post(body.toRequestBody("application/protobuf".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Clickhouse events were not accepted: HTTP ${response.code}")
            }
        }
    }
}
