package metrics

/**
 * One measured network call: how long it took, the host, method and path it went to, the status
 * code of its response and the size of the response body (null when unknown).
 */
data class ClientMetricsParams(
    val durationMillis: Int,
    val host: String,
    val method: String,
    val path: String,
    val statusCode: Int,
    val responseSize: Long?,
)
