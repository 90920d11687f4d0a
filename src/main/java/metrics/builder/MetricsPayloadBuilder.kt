package metrics.builder

import metrics.model.MetricEntry

/**
 * Builds the [MetricEntry] for one measured call. The value goes to the first filter (bucket upper
 * bound) that is not below it; a value above every bound goes to the last, open-ended bucket, with a
 * warning. Returns null when the plugin has no counter or there are no usable filters, so nothing
 * is recorded.
 */
object MetricsPayloadBuilder {

    fun build(
        sessionId: Int,
        counters: Map<String, Int>,
        filters: List<String>,
        duration: Long,
        pluginName: String,
        method: String,
        endpoint: String,
        requestId: Int,
        warnings: List<String>,
        count: Int = 1,
    ): MetricEntry? {
        val counter = counters[pluginName] ?: return null
        val bounds = filters.mapNotNull { filter -> filter.trim().toLongOrNull()?.let { filter to it } }
        if (bounds.isEmpty()) return null
        val match = bounds.firstOrNull { (_, bound) -> duration <= bound }
        val newWarnings = if (match == null) {
            warnings + "value $duration exceeds the largest bucket ${bounds.last().second}"
        } else {
            warnings
        }
        val bucket = (match ?: bounds.last()).first
        return MetricEntry(
            sessionId = sessionId,
            counter = counter,
            method = method,
            path = endpoint,
            requestId = requestId,
            bucket = bucket,
            count = count,
            warnings = newWarnings.distinct(),
        )
    }
}
