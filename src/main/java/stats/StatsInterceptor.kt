package stats

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the stats back ends for their Wire protobuf answers: every call of the stats clients
 * carries "Accept: application/protobuf", unless the request names what it accepts already.
 */
class StatsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.headers[ACCEPT] != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(ACCEPT, PROTOBUF).build())
    }

    private companion object {
        const val ACCEPT = "Accept"
        const val PROTOBUF = "application/protobuf"
    }
}
