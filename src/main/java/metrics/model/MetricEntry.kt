package metrics.model

/**
 * One collected metric, ready for the payload: the metric config it belongs to ([sessionId]), the
 * plugin's [counter] from the config's host map, the call it describes ([method], [path],
 * [requestId]), the [bucket] (one of the config's filters) that its value fell into, how many calls
 * were counted into it ([count]) and any [warnings] raised while building it.
 */
data class MetricEntry(
    val sessionId: Int,
    val counter: Int,
    val method: String,
    val path: String,
    val requestId: Int,
    val bucket: String,
    val count: Int,
    val warnings: List<String>,
)
