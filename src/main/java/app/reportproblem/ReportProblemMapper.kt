package app.reportproblem

import localization.LocalizationManager
import mapper.BaseMapper3
import app.reportproblem.model.ReportProblemErrorUiState
import app.reportproblem.model.ReportProblemMessageUiState
import app.reportproblem.model.ReportProblemSuccessUiState
import app.reportproblem.model.ReportProblemUiState
import com.norrivia.stats.R
import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType

class ReportProblemMapper(
    localizationManager: LocalizationManager,
) : BaseMapper3(localizationManager) {

    /**
     * Picks the UI state from the report status alone. The `when` is an expression over the enum,
     * so adding a status fails compilation until it is mapped here.
     */
    fun map(input: ReportProblemMapperInputData): ReportProblemUiState = when (input.status) {
        ReportProblemStatus.NOT_REPORTED -> ReportProblemMessageUiState(
            type = input.type,
            false,
            false,
            message = getString("stats.football.match.report.default.description"),
            buttonText = getString("stats.football.match.report.default.button"),
            buttonIcon = R.drawable.ic_report_problem,
        )
        // The in-progress state reuses the default description and has no button text or icon.
        ReportProblemStatus.IN_PROGRESS -> ReportProblemErrorUiState(
            type = input.type,
            message = getString("stats.football.match.report.default.description"),
            false,
            false,
        )
        // A finished report switches to the completed texts and the check icon.
        ReportProblemStatus.REPORTED -> ReportProblemSuccessUiState(
            type = input.type,
            false,
            false,
            message = getString("stats.football.match.report.completed.description"),
            buttonText = getString("stats.football.match.report.completed.button"),
            buttonIcon = R.drawable.ic_check_small,
        )
    }

    /**
     * The report-a-problem row of a match's lineups formation ([eventDetail]'s): nothing reported
     * yet, as the row starts; the status that the match's reports reach replaces it
     * ([status], from the view model's report statuses).
     */
    /** The row of [input] (as [map]); none without an input. */
    fun toUiModel(input: ReportProblemMapperInputData?): ReportProblemUiState? = input?.let(::map)

    /** The report-a-problem row under the soccer head-to-head's meetings (a live match's scores section): nothing reported yet. */
    fun map(@Suppress("UNUSED_PARAMETER") input: Unit): ReportProblemUiState =
        map(ReportProblemMapperInputData(ReportProblemType.H2H_DIRECT_MATCHES, ReportProblemStatus.NOT_REPORTED))

    /** The report-a-problem row under the soccer head-to-head standings of [input]'s match: nothing reported yet. */
    fun toUiModel(@Suppress("UNUSED_PARAMETER") input: app.input.TournamentInput): ReportProblemUiState =
        map(ReportProblemMapperInputData(ReportProblemType.H2H_STANDINGS, ReportProblemStatus.NOT_REPORTED))

    fun mapMatchProblem(
        @Suppress("UNUSED_PARAMETER") eventDetail: com.peldeto.proto.soccer.EventDetail,
        status: ReportProblemStatus = ReportProblemStatus.NOT_REPORTED,
    ): ReportProblemUiState = map(ReportProblemMapperInputData(ReportProblemType.LINEUPS_FORMATION, status))

    /**
     * The report-a-problem row of a soccer match's statistics section ([eventDetail]'s), as it
     * starts: nothing reported yet, under the stats' report type.
     */
    fun toUiModel(
        @Suppress("UNUSED_PARAMETER") eventDetail: com.peldeto.proto.soccer.EventDetail,
    ): ReportProblemUiState = map(ReportProblemMapperInputData(ReportProblemType.STATS_GOAL_REPLAYS, ReportProblemStatus.NOT_REPORTED))
}
