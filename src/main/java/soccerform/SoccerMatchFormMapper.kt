package soccerform

import com.norrivia.stats.feature.common.form.MatchForm
import com.peldeto.proto.common.LeadingTeam
import com.peldeto.proto.soccer.ScoreType
import soccerforminput.MatchFormInput

/**
 * The result of a soccer match for one team (the soccer head-to-head's match rows and team form),
 * by the rule of the general stats' app.stats.headtohead.MatchFormMapper: an unknown leader is a
 * cancelled match, no leader a draw, the team's own lead a win and the other side's a loss; a
 * match decided in overtime or on penalties makes the win or loss its EXTRA form.
 */
class SoccerMatchFormMapper {

    fun toMatchForm(input: MatchFormInput): MatchForm {
        val match = input.match
        val teamId = input.team?.id
        val form = when (match.leadingTeam) {
            LeadingTeam.LEADINGTEAM_UNKNOWN -> MatchForm.CANCELLED
            LeadingTeam.LEADINGTEAM_NONE -> MatchForm.DRAW
            LeadingTeam.LEADINGTEAM_HOME -> if (match.team1?.id == teamId) MatchForm.WIN else MatchForm.LOSE
            LeadingTeam.LEADINGTEAM_AWAY -> if (match.team2?.id == teamId) MatchForm.WIN else MatchForm.LOSE
            else -> MatchForm.LOSE
        }
        val decidedLate = match.scores.any {
            it.type == ScoreType.SCORETYPE_OVERTIME || it.type == ScoreType.SCORETYPE_PENALTIES
        }
        return when {
            decidedLate && form == MatchForm.WIN -> MatchForm.WIN_EXTRA
            decidedLate && form == MatchForm.LOSE -> MatchForm.LOSE_EXTRA
            else -> form
        }
    }
}
