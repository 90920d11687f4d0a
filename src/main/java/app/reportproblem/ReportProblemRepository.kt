package app.reportproblem

import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The problems that the player has reported on the stats of each event in this session: per event
 * id, the status of each reported problem type (a type that is absent is not reported).
 */
class ReportProblemRepository {
    private val statuses = MutableStateFlow<Map<String, Map<ReportProblemType, ReportProblemStatus>>>(emptyMap())

    val reports: StateFlow<Map<String, Map<ReportProblemType, ReportProblemStatus>>>
        get() = statuses

    fun setStatus(eventId: String, type: ReportProblemType, status: ReportProblemStatus) {
        synchronized(this) {
            val current = statuses.value
            statuses.value = current + (eventId to (current[eventId].orEmpty() + (type to status)))
        }
    }
}
