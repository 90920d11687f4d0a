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
) {
    companion object {
        /**
         * A section's report-a-problem row for the problem [problemType] (null: the section has
         * none), not reported yet; the row shows the mapper's own texts, so its [title] and the
         * section's analytics key ([sectionKey]) do not change it.
         */
        operator fun invoke(
            @Suppress("UNUSED_PARAMETER") title: CharSequence,
            problemType: ReportProblemType?,
            @Suppress("UNUSED_PARAMETER") sectionKey: String?,
        ): ReportProblemMapperInputData? =
            problemType?.let { ReportProblemMapperInputData(it, ReportProblemStatus.NOT_REPORTED) }
    }
}
