package app.reportproblem

import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import reporting.ProblemReporter

/**
 * Reports a problem of [ReportProblemType] on an event's stats through the app's [ProblemReporter]
 * (reportproblem.ReportProblemReporter: in progress, the report-a-problem click sent to the analytics,
 * then reported, or not reported when the send failed).
 */
class ReportProblemUseCase(private val reporter: ProblemReporter) {
    suspend fun report(eventId: String, type: ReportProblemType) {
        reporter.reportProblem(eventId, type)
    }
}
