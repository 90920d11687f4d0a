package app.matchdetails2

import app.dorranix.mapper.SoccerPlayerMatchStatsDialogUiModel
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.tv.highlights.model.argsdata.TvHighlightsArgsData

/** What the soccer match stats screen ([DorraNixPresenter]) is asked to do by its rows. */
sealed class DorraNixActionData

/** A team was tapped: its details open. */
data class NavigateTeam(val argsData: TeamDetailsArgsData) : DorraNixActionData()

/** A header filter of a section was chosen. */
data class FilterAction(val sectionId: String, val filter: Any) : DorraNixActionData()

/** A section's show-more row was tapped: the section folds or unfolds. */
data class SectionAction(val sectionId: String) : DorraNixActionData()

/** A player was tapped: their details open. */
data class PlayerAction(val argsData: PlayerDetailsArgsData) : DorraNixActionData()

/** The competition was tapped: its details open. */
data class CompetitionAction(val argsData: DravaNiaArgsData) : DorraNixActionData()

/** Another page of the screen's toggle was chosen. */
data class ToggleAction(val selectedIndex: Int) : DorraNixActionData()

/** A video highlight was tapped: the highlights open. */
data class TvAction(val argsData: TvHighlightsArgsData) : DorraNixActionData()

/** The players' match stats dialog is to be shown. */
data class BonusAction(val dialogData: SoccerPlayerMatchStatsDialogUiModel) : DorraNixActionData()

/** The players' match stats dialog was dismissed. */
object DismissAction : DorraNixActionData()

/** A problem of [problemType] was reported on the match's stats. */
data class ReportAction(val problemType: ReportProblemType) : DorraNixActionData()
