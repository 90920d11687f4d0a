package app.reportproblem

import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType

/** Reports a problem of [ReportProblemType] on an event's stats: in progress, then reported. */
class ReportProblemUseCase(private val repository: ReportProblemRepository) {
    suspend fun report(eventId: String, type: ReportProblemType) {
        repository.setStatus(eventId, type, ReportProblemStatus.IN_PROGRESS)
        repository.setStatus(eventId, type, ReportProblemStatus.REPORTED)
    }
}
