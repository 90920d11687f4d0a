/*
 * Collects one metric entry for each combination of session, plugin counter value, method, path
 * and request id, held in an atomic immutable list that updateMetrics replaces as a whole. Callers
 * must set sessionId, filters and counters first, because until isReady holds every response is
 * dropped. Responses from plugins without a counter are also dropped. A matching entry is rebuilt
 * by MetricsPayloadBuilder.build and keeps its old warnings, while a new entry starts with none. A
 * null result from build leaves the list unchanged.
 */
package metrics

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import metrics.builder.MetricsPayloadBuilder
import metrics.model.ClientResponse
import metrics.model.DurationMetric
import metrics.model.MetricEntry
import metrics.model.SizeMetric

internal class MetricsCollector<T : ClientResponse> {
    /**
     * update retries its lambda whenever another thread changes the list first, so the lambda
     * builds a fresh copy each time and has no other side effects.
     */
    val entries = atomic<List<MetricEntry>>(emptyList())
    var sessionId: Int = -1
    var filters: List<String> = emptyList()
    var counters: Map<String, Int> = emptyMap()


    fun updateMetrics(clientResponse: ClientResponse) {
        if (!isReady()) return  // early return if not ready
        // The plugin's counter value becomes part of the entry's identity in the match below.
        if (!counters.containsKey(clientResponse.pluginName)) return
        try {
            val duration = when (clientResponse) {
                is DurationMetric -> clientResponse.duration
                is SizeMetric -> clientResponse.duration
            }

            val pluginName = clientResponse.pluginName
            val method = clientResponse.method
            val endpoint = clientResponse.path
            val requestId = clientResponse.requestId

            entries.update { currentMetrics ->
                val index = currentMetrics.indexOfFirst {
                    // An entry with the same session, counter value, method, path and request id
                    // is replaced in place rather than added again.
                    it.sessionId == sessionId &&
                            it.counter == counters.get(clientResponse.pluginName) &&
                            it.method == clientResponse.method &&
                            it.path == clientResponse.path &&
                            it.requestId == clientResponse.requestId
                }
                val updatedMetrics = currentMetrics.toMutableList()
                if (index != -1) {
                    // The old entry supplies only its warnings, which carry over into the rebuilt
                    // one.
                    val updatedEntry = updatedMetrics.getOrNull(index)?.let {
                        MetricsPayloadBuilder.build(
                            sessionId = sessionId,
                            counters = counters,
                            filters = filters,
                            duration = duration,
                            pluginName = pluginName,
                            method = method,
                            endpoint = endpoint,
                            requestId = requestId,
                            warnings = it.warnings,
                        )
                    }
                    // If build returns null, the old entry stays as it was.
                    updatedEntry?.let { updatedMetrics[index] = it}
                } else {
                    MetricsPayloadBuilder.build(
                        sessionId = sessionId,
                        counters = counters,
                        filters = filters,
                        duration = duration,
                        pluginName = pluginName,
                        method = method,
                        endpoint = endpoint,
                        requestId = requestId,
                        warnings = emptyList(),
                    )?.let { updatedMetrics.add(it) }
                }
                updatedMetrics
            }
        } catch (e: Exception) {
            val cause = e.cause
        }
    }

    fun isReady(): Boolean {
        // With a sessionId of -1, empty filters or empty counters, the collector is not ready.
        return (sessionId != -1 && filters.isNotEmpty() && counters.isNotEmpty())
    }
}
