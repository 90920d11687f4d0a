/*
 * Fetches the remote metrics configuration once and emits it to the collector as a single
 * MetricBatch; the repository wraps this in its shared metricsFlow.
 */
package network.clientmetrics

import clientmetrics.MetricBatch
import clientmetrics.MetricEntry
import kotlinx.coroutines.flow.FlowCollector
import remote.MetricsFetchRequest
import response.MetricsResponse

internal class MapResponseFlow(private val repository: NetworkClientMetricsRepository) {
    suspend fun collect(value: FlowCollector<MetricBatch>) {
        // The cast throws if execute returns another type; the repository's catch then swallows
        // it, so no batch is emitted.
        val metricsResponse: MetricsResponse = this.repository.remoteSource.execute(MetricsFetchRequest(2, null)) as MetricsResponse
        val entries: List<MetricEntry> = metricsResponse.apiMetrics.map { apiMetric ->
            MetricEntry(
                apiMetric.id,
                apiMetric.type.toMetricType(),
                apiMetric.name,
                apiMetric.buckets,
                apiMetric.whitelistHosts
            )
        }
        val batch: MetricBatch =
            MetricBatch(metricsResponse.pushIntervalMillis, entries,)
        value.emit(batch)
    }
}
