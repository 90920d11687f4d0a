/*
 * Waits for the first value of the given entry flow and copies its id, buckets and whitelist hosts
 * into the collector. A null entry leaves the collector unchanged.
 */
package network.clientmetrics

import clientmetrics.MetricEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import metrics.MetricsCollector

internal class StoreBucketsAction(private val flow: Flow<MetricEntry?>, private val cache: MetricsCollector<*>) {
    suspend fun run() {
        val result: MetricEntry? = this.flow.first()
        if (result != null) {
            this.cache.sessionId = result.id
            this.cache.filters = result.buckets
            this.cache.counters = result.whitelistHosts
        }
    }
}
