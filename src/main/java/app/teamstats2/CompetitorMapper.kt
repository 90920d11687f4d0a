/*
 * Maps team details input to a competitor model with a name label, at most one icon chosen by icon
 * type and sport, and team details arguments only when a team id exists.
 */
package app.teamstats2

import app.async.runIf
import app.competitor.CompetitorModel
import app.competitor.IconResource
import localization.LocalizationManager
import mapper.BaseMapper3
import app.matchinput.TeamDetailsInput
import app.scoreboard.label.ScoreboardLabelUiState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

class CompetitorMapper(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    fun mapCompetitor(input: TeamDetailsInput): CompetitorModel {
        // A missing team name becomes empty label text rather than null.
        val nameLabelModel = ScoreboardLabelUiState(input.teamName ?: "", input.teamNameStyle)
        // Ordinals are shifted by one, so ordinal 0 hits case 1 and a null iconType falls to -1,
        // which gives no icon.
        val resId = when (input.iconType?.ordinal?.plus(1) ?: -1) {
            1 -> 2130969931
            // Only the second icon type depends on the sport; sport ordinals 2 and 3 share one
            // value, and unlisted or null sports give no icon.
            2 -> when (input.sport?.ordinal?.plus(1) ?: -1) {
                1 -> 2130969908
                2 -> 2130969929
                3, 4 -> 2130969932
                5 -> 2130969923
                6 -> 2130969862
                else -> null
            }
            3 -> 2130969908
            else -> null
        }
        // Team details can only be opened when the team id is known
        val argsData: TeamDetailsArgsData? =
            runIf(TeamDetailsArgsFactory(input), input.teamId != null)
        return CompetitorModel(
            null,
            nameLabelModel,
            listOfNotNull(resId?.let { IconResource(it) }),
            argsData
        )
    }
}
