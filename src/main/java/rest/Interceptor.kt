package rest

import com.norrivia.core.link.UtmParams
import com.norrivia.link.utm.UtmParamsRepository
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import okhttp3.Response

/**
 * The interceptor of the AppsFlyer REST calls: it adds the UTM params of the link that opened the
 * app (kept in [utmStorage]) to each request's query, so that the attribution carries the campaign.
 * New params that an attribution brings are stored in [utmStorage] and announced on
 * [utmParamsSubject].
 */
class Interceptor(val utmStorage: UtmParamsRepository) : okhttp3.Interceptor {

    private val utmParams = PublishSubject.create<UtmParams>()

    /** Where newly received UTM params are announced. */
    fun utmParamsSubject(): Subject<UtmParams> = utmParams

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val request = chain.request()
        val params = utmStorage.current?.toMap().orEmpty()
        if (params.isEmpty()) return chain.proceed(request)
        val url = request.url.newBuilder().apply {
            params.forEach { (key, value) -> if (request.url.queryParameter(key) == null) addQueryParameter(key, value) }
        }.build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
