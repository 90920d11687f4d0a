package clientmetrics

/**
 * One fetched client metrics configuration: how often the collected metrics are pushed, in
 * milliseconds, and the metrics to collect (null when the configuration named none).
 */
internal data class MetricBatch(
    val pushIntervalMillis: Int,
    val metrics: List<MetricEntry>?,
)
