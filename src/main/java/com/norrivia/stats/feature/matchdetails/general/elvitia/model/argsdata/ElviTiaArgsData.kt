package com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata

import android.os.Parcelable
import com.ixvavan.MatchState
import kotlinx.parcelize.Parcelize

/**
 * Args of the tennis point-by-point screen: the match (its platform id), its sport, competition
 * and season, both players' stats keys and the match state when the tab was built.
 */
@Parcelize
data class ElviTiaArgsData(
    val matchId: String,
    val sportId: Int,
    val competitionKey: String? = null,
    val team1Id: String? = null,
    val team2Id: String? = null,
    val matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
    val competitionId: String? = null,
    val seasonId: String? = null,
) : Parcelable {

    /** The match state, as the analytics mappers read it. */
    val matchStatus: MatchState get() = matchState
}
