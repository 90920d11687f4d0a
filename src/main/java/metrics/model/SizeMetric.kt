package metrics.model

/** How big a call's response body was, in bytes (0 when unknown). */
data class SizeMetric(
    override val duration: Long,
    override val pluginName: String,
    override val path: String,
    override val requestId: Int,
    override val method: String,
) : ClientResponse
