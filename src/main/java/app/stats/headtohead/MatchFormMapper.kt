/*
 * Works out whether a match was a win, draw, loss or cancelled for a given team from the
 * leading-team value. It then upgrades a win or loss to its extra-time form when any score is from
 * overtime or penalties.
 */
package app.stats.headtohead

import com.ixvavan.LeadingTeam
import com.ixvavan.ScoreType
import com.norrivia.stats.feature.common.form.MatchForm
import localization.LocalizationManager
import mapper.BaseMapper3
import matchinput.MatchFormInput

class MatchFormMapper(
    localizationManager: LocalizationManager
) : BaseMapper3(localizationManager) {

    companion object {
        @JvmStatic
        fun mapInput(input: MatchFormInput): MatchForm {

            val match = input.match
            val team = input.team

            val team1 = match.team1
            val team2 = match.team2

            // Branches are checked in order. A home lead counts as a win only when the team is
            // team1; otherwise it falls through to LOSE. If the team and team1 are both null,
            // their ids compare equal and the result is WIN.
            val form = when {
                (match.leadingTeam == LeadingTeam.LEADINGTEAM_UNKNOWN) -> MatchForm.CANCELLED
                (match.leadingTeam == LeadingTeam.LEADINGTEAM_NONE) -> MatchForm.DRAW
                (match.leadingTeam == LeadingTeam.LEADINGTEAM_HOME) && (team1?.id == team?.id) -> MatchForm.WIN
                (match.leadingTeam == LeadingTeam.LEADINGTEAM_AWAY) -> if (team2?.id == team?.id) MatchForm.WIN else MatchForm.LOSE
                else -> MatchForm.LOSE
            }

            // For example, an away win decided on penalties yields WIN_EXTRA for team2 and
            // LOSE_EXTRA for the other team. A draw or cancellation stays as it is.
            return match.scores.any {
                (it.type === ScoreType.SCORETYPE_OVERTIME) ||
                    (it.type === ScoreType.SCORETYPE_PENALTIES)
            }.let {
                if (it) {
                    when (form) {
                        MatchForm.WIN -> MatchForm.WIN_EXTRA
                        MatchForm.LOSE -> MatchForm.LOSE_EXTRA
                        else -> form
                    }
                } else {
                    form
                }
            }
        }
    }
}
