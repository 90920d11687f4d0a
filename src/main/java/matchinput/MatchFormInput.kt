package matchinput

import com.ixvavan.MatchShort
import com.ixvavan.TeamShort

/**
 * One match of a team's head-to-head form and the team whose form it is: the result (win, draw,
 * loss) is read from the match's leading side as seen by [team].
 */
data class MatchFormInput(
    val match: MatchShort,
    val team: TeamShort?,
)
