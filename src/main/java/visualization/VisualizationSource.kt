package visualization

import core.CallContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Request
import java.io.IOException

/**
 * Loads a match's small visualisation: the document at a visualisation URL, fetched with the
 * call context's client and retried up to the given number of times before the error goes on.
 */
open class VisualizationSource {

    fun load(context: CallContext, url: String, retries: Long): Observable<String> =
        Observable.fromCallable {
            val request = Request.Builder().url(url).tag(String::class.java, context.tag).build()
            context.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body?.string().orEmpty()
            }
        }
            .subscribeOn(Schedulers.io())
            .retry(retries)
}
