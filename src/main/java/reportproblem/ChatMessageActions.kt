package reportproblem

import com.norrivia.stats.domain.model.soccer.common.ReportProblemType

/** The problem types that a player can report: each one, not reported yet, for an event seen first. */
internal object ChatMessageActions {
    val types: List<ReportProblemType>
        get() = ReportProblemType.entries
}
