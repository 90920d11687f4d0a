/*
 * Times each HTTP exchange passing through the OkHttp chain and, when a listener is set, reports
 * duration, host, method, encoded path, status code and body size to it. The response is always
 * returned unchanged.
 */
package app.feed

import metrics.ClientMetricsParams
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class NetworkMetricsInterceptor : Interceptor {
    var metricListener: ((ClientMetricsParams) -> Unit)? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires the chain to be a RealInterceptorChain; any other chain type throws
        // ClassCastException here.
        val realInterceptorChain = chain as RealInterceptorChain
        val originalRequest = realInterceptorChain.request()
        val proceed = realInterceptorChain.proceed(originalRequest)
        val sentRequestAt = proceed.sentRequestAtMillis
        // Milliseconds between send and receive, narrowed to Int; for example, sent at 1000 and
        // received at 1250 gives 250.
        val duration = (proceed.receivedResponseAtMillis - sentRequestAt).toInt()
        // When proceed.body is null, the size is reported as 0.
        val responseBodySize: Long = proceed.body?.contentLength() ?: 0L

        // With no listener set, no params object is built and the response just passes through.
        metricListener?.let { listener ->
            val request = proceed.request
            val url = request.url
            listener.invoke(
                ClientMetricsParams(
                    duration,
                    url.host,
                    request.method,
                    url.encodedPath,
                    proceed.code,
                    responseBodySize,
                )
            )
        }

        return proceed
    }
}
