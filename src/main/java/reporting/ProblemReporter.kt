package reporting

import com.norrivia.stats.domain.model.soccer.common.ReportProblemType

/**
 * Reports a problem of [ReportProblemType] that the player saw on the stats under [key] (an event's
 * id), sending it to the app's analytics; returns when the report is done (or failed).
 */
interface ProblemReporter {
    suspend fun reportProblem(key: String, type: ReportProblemType)
}
