/*
 * Holds the collectors, the remote source and one coroutine scope shared by the action classes in
 * this package. metricsFlow fetches the configuration lazily on its first subscriber and replays
 * the last batch. durationFlow and sizeFlow pick the first entry of each type from that batch.
 * startPolling launches at most one ticker job; sendMetrics and clearLocalSources cancel it, so a
 * later sync has to start a new one.
 */
package network.clientmetrics

import metrics.model.DurationMetric
import clientmetrics.MetricBatch
import clientmetrics.MetricEntry
import metrics.model.SizeMetric
import com.norrivia.multiplatform.feature.core.clientmetrics.domain.model.MetricType
import dispatchers.MetricsDispatchers
import java.io.IOException
import kotlinx.atomicfu.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import metrics.MetricsCollector
import remote.MetricsRemoteSource
import remote.SendMetricsRequest
import syncer.ClientMetricsSyncer
import syncer.ResultHandlerHelper
import ticker.TickerUtil

internal class NetworkClientMetricsRepository(
    internal val remoteSource: MetricsRemoteSource,
    internal val durationLocalSource: MetricsCollector<DurationMetric>,
    internal val sizeLocalSource: MetricsCollector<SizeMetric>,
    internal val tickerUtil: TickerUtil,
) : ClientMetricsSyncer {
    internal val mutex: Mutex = Mutex()
    internal var pollingJob: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and the other children.
     */
    internal val job: Job = SupervisorJob()
    internal val scope: CoroutineScope = CoroutineScope(job + MetricsDispatchers.dispatcher)
    /**
     * The single fetch starts when this flow first has a subscriber and is shared from then on;
     * the replay of 1 lets replayCache expose the last batch. catch drops fetch errors, so a
     * failed fetch emits nothing.
     */
    internal val metricsFlow: SharedFlow<MetricBatch> =
        flow<MetricBatch> { MapResponseFlow(this@NetworkClientMetricsRepository).collect(this) }
            .catch { }
            .shareIn(scope, SharingStarted.Lazily, 1)
    /**
     * Emits null when the batch has no metrics or none of type DURATION.
     */
    internal val durationFlow: SharedFlow<MetricEntry?> =
        metricsFlow
            .map { batch -> batch.metrics?.firstOrNull { it.type == MetricType.DURATION } }
            .shareIn(scope, SharingStarted.Lazily, 1)
    internal val sizeFlow: SharedFlow<MetricEntry?> =
        metricsFlow
            .map { batch -> batch.metrics?.firstOrNull { it.type == MetricType.SIZE } }
            .shareIn(scope, SharingStarted.Lazily, 1)

    // The sent entries are removed from the local sources afterwards, whether sending succeeded or not
    suspend fun sendMetrics() {
        // This snapshot fixes how many entries are dropped later. Entries appended during the send
        // therefore stay for the next one: with 3 in the snapshot and 2 added, drop(3) leaves 2.
        val durationSent = durationLocalSource.entries.value
        val sizeSent = sizeLocalSource.entries.value
        try {
            // When nothing was collected, this returns early, but the finally block still runs.
            if (durationSent.isEmpty() && sizeSent
                    .isEmpty()
            ) {
                return
            }
            val metricsPayload: String = ResultHandlerHelper.buildMetricsPayload(
                durationSent,
                sizeSent
            )
            val sendMetricsRequest = SendMetricsRequest(metricsPayload, null)
            // Only IOException is caught. Other exceptions propagate after the finally block has
            // removed the sent entries.
            remoteSource.execute(sendMetricsRequest)
        } catch (e: IOException) {
            // failure is ignored
        } finally {
            // The send runs in its own child of scope, not inside pollingJob, so this cancel stops
            // the ticker but not the send already in progress.
            this.pollingJob?.cancel()
            this.pollingJob = null
            durationLocalSource.entries.update { it.drop(durationSent.size) }
            sizeLocalSource.entries.update { it.drop(sizeSent.size) }
        }
    }

    fun clearLocalSources() {
        this.pollingJob?.cancel()
        this.pollingJob = null
        durationLocalSource.entries.update { emptyList() }
        sizeLocalSource.entries.update { emptyList() }
    }

    suspend fun startPolling(intervalMillis: Long) {
        // MetricsSyncAction passes -1 when no batch is cached.
        if (intervalMillis == -1L) {
            return
        }
        // The mutex makes the null check and the launch atomic, so concurrent syncs start only one
        // job.
        mutex.withLock {
            if (pollingJob == null) {
                pollingJob = scope.launch {
                    PollTickerAction(this@NetworkClientMetricsRepository, intervalMillis).run()
                }
            }
        }
    }
}
