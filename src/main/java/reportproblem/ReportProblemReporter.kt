/*
 * Tracks, for each string key and problem type, whether a report is in progress, reported or not
 * reported, and publishes the whole table through statusFlow. reportProblem marks the pair
 * IN_PROGRESS, sends a report-a-problem click event through the analytics manager and waits one
 * second before marking it REPORTED; if anything throws, it logs the error and marks it
 * NOT_REPORTED instead. Every change goes through updateStatus, which rebuilds the nested map from
 * a snapshot and commits it with compareAndSet.
 */
package reportproblem

import app.analytics.events.AnalyticsManager
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.GeneralClick
import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import reporting.ProblemReporter
import utils.execute

internal class ReportProblemReporter(
    private val analyticsManager: AnalyticsManager,
) : ProblemReporter {

    /**
     * The statuses are stored under a key of type [String] and then a [ReportProblemType].
     */
    internal val statusFlow = MutableStateFlow<Map<String, Map<ReportProblemType, ReportProblemStatus>>>(emptyMap())

    private val mutex = Mutex()

    public override suspend fun reportProblem(
        key: String,
        type: ReportProblemType,
    ) {
        // Set before the event is sent, so observers see the pending state for the whole call,
        // including the one-second wait.
        updateStatus(key, type, ReportProblemStatus.IN_PROGRESS)

        try {
            analyticsManager.logProtoEvent(
                "click",
                Click(
                    ClickName.REPORT_A_PROBLEM_CLICK,
                    "general_click",
                    GeneralClick(type.clickValue),
                ),
            ).execute()
            delay(1.seconds)
            updateStatus(key, type, ReportProblemStatus.REPORTED)
        } catch (e: Throwable) {
            Logger.log(e)
            // A failed send or wait ends here, so the pair is left at NOT_REPORTED rather than
            // IN_PROGRESS.
            updateStatus(key, type, ReportProblemStatus.NOT_REPORTED)
        }
    }

    // Retries until the new map is stored without a concurrent change in between.
    private suspend fun updateStatus(
        key: String,
        type: ReportProblemType,
        status: ReportProblemStatus,
    ) {
        while (true) {
            val oldState = statusFlow.value
            val newState = mutex.withLock {
                val mutableState = oldState.toMutableMap()
                // A key seen for the first time starts from INITIAL_STATUSES. Marking type T
                // IN_PROGRESS for a new key therefore gives every listed type NOT_REPORTED and T
                // IN_PROGRESS. T is added even if it is not in that list.
                val oldTypeStatuses: Map<ReportProblemType, ReportProblemStatus> = oldState.getOrDefault(key, INITIAL_STATUSES)
                val newTypeStatuses = oldTypeStatuses.toMutableMap()
                newTypeStatuses[type] = status
                mutableState[key] = newTypeStatuses

                mutableState
            }

            // compareAndSet compares by equality with the snapshot read above. If another update
            // replaced the value in the meantime, the loop rebuilds from the newer map, so that
            // update is kept.
            if (statusFlow.compareAndSet(oldState, newState)) {
                return
            }
        }
    }

    private companion object {
        /**
         * This is a getter, so each read builds a fresh map in which every type in
         * ChatMessageActions.types starts as NOT_REPORTED.
         */
        private val INITIAL_STATUSES: Map<ReportProblemType, ReportProblemStatus>
            get() = buildMap {
                for (type in ChatMessageActions.types) {
                    put(type, ReportProblemStatus.NOT_REPORTED)
                }
            }
    }
}
