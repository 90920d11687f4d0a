package metrics.model

/** How long a call took, in milliseconds. */
data class DurationMetric(
    val durationMillis: Int,
    override val pluginName: String,
    override val path: String,
    override val requestId: Int,
    override val method: String,
) : ClientResponse {
    override val duration: Long
        get() = durationMillis.toLong()
}
