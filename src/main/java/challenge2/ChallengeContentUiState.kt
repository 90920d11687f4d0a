/*
 * Content marker that carries the active league, the current user, a points NumberFormat and a
 * joining flag, plus a nullable wiki domain, past challenge and past division. Its toString uses
 * the label "Content", the same prefix that ChallengeContent prints, so log lines from the two
 * look alike.
 */
package challenge2

import com.norrivia.social.data.User
import league.ActiveLeague
import league.Division2 as Division
import league.PastChallenge
import java.text.NumberFormat

data class ChallengeContentUiState(
    val league: ActiveLeague,
    val wikiDomain: String?,
    val currentUser: User,
    val pointsFormat: NumberFormat,
    val isUserJoining: Boolean,
    val pastChallenge: PastChallenge?,
    val pastDivision: Division?,
) : ChallengeContentMarker {

    override fun toString(): String =
        "Content(league=$league, wikiDomain=$wikiDomain, currentUser=$currentUser, pointsFormat=$pointsFormat" +
            ", isUserJoining=$isUserJoining, pastChallenge=$pastChallenge, pastDivision=$pastDivision)"
}
