package app.feed

import metrics.ClientMetricsParams
import tS.A_2
import tS.B_2
import tS.O_2
import yS.e_2

/**
 * Reports one metric per call to the current listener; the response is returned unchanged either
 * way.
 */
class NetworkMetricsInterceptor : B_2 {
    var metricListener: ((ClientMetricsParams) -> Unit)? = null

    override fun intercept(chain: A_2): O_2 {
        val realInterceptorChain = chain as e_2
        val originalRequest = realInterceptorChain.e
        val proceed = realInterceptorChain.b(originalRequest)
        val sentRequestAt = proceed.k
        val duration = (proceed.l - sentRequestAt).toInt()
        // When proceed.g is null, the size is reported as 0.
        val responseBodySize: Long = proceed.g?.d() ?: 0L

        // With no listener set, the response passes through unreported.
        metricListener?.let { listener ->
            val request = proceed.a
            val url = request.a
            listener.invoke(
                ClientMetricsParams(
                    duration,
                    url.d,
                    request.b,
                    url.b(),
                    proceed.d,
                    responseBodySize,
                )
            )
        }

        return proceed
    }
}
