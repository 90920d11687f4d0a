package app.reportproblem

import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType

/**
 * The type is passed through to every UI state unchanged; only the status chooses which state is
 * built.
 */
data class ReportProblemMapperInputData(
    val type: ReportProblemType,
    val status: ReportProblemStatus,
)
