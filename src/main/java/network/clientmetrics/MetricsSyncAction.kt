/*
 * Records one finished request as a duration metric and a size metric. Before that, it starts
 * background loading of the bucket configuration for any collector that is not ready yet. It
 * starts periodic sending only once something has been collected.
 */
package network.clientmetrics

import metrics.ClientMetricsParams
import metrics.model.DurationMetric
import clientmetrics.MetricBatch
import metrics.model.SizeMetric
import kotlinx.coroutines.launch

internal class MetricsSyncAction(private val repository: NetworkClientMetricsRepository, private val params: ClientMetricsParams,) {
    suspend fun run() {
        // Local sources without bucket configuration load it from the shared metrics flow
        if (!repository.durationLocalSource.isReady()) {
            // This is launched rather than awaited, so the metrics below are recorded without
            // waiting for the remote configuration to arrive.
            repository.scope.launch {
                StoreBucketsAction(repository.durationFlow, repository.durationLocalSource).run()
            }
        }
        if (!repository.sizeLocalSource.isReady()) {
            repository.scope.launch {
                StoreBucketsAction(repository.sizeFlow, repository.sizeLocalSource).run()
            }
        }
        repository.durationLocalSource.updateMetrics(DurationMetric(this.params.durationMillis, this.params.host, this.params.path, this.params.statusCode, this.params.method,))
        // A missing response size is recorded as 0.
        repository.sizeLocalSource.updateMetrics(SizeMetric(this.params.responseSize ?: 0L, this.params.host, this.params.path, this.params.statusCode, this.params.method,))
        if (repository.durationLocalSource.entries.value.isNotEmpty() || repository.sizeLocalSource.entries.value.isNotEmpty()) {
            // Polling starts only after metricsFlow has replayed a batch with a non-empty metrics
            // list; until the first fetch finishes, the replay cache is empty and nothing starts.
            if (!this.repository.metricsFlow.replayCache.firstOrNull()?.metrics.isNullOrEmpty()) {
                val metricBatch: MetricBatch? = this.repository.metricsFlow.replayCache.firstOrNull()
                this.repository.startPolling(if (metricBatch != null) metricBatch.pushIntervalMillis.toLong() else -1L)
            }
        }
    }
}
