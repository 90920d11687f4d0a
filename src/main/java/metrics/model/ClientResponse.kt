package metrics.model

/**
 * One finished network call as the client metrics see it: the plugin (host) that served it, the
 * HTTP method, the path, the request id (the response's status code) and the measured value. A
 * [DurationMetric] measures time in milliseconds, a [SizeMetric] the response size in bytes; both
 * give it as [duration], the value that the payload builder buckets.
 */
sealed interface ClientResponse {
    val duration: Long
    val pluginName: String
    val path: String
    val requestId: Int
    val method: String
}
