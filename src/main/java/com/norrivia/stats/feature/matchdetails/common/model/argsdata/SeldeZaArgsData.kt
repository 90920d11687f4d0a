package com.norrivia.stats.feature.matchdetails.common.model.argsdata

import android.os.Parcelable
import com.ixvavan.MatchState
import com.launchdarkly.sdk.android.T_2
import kotlinx.parcelize.Parcelize

/**
 * Args of the basketball play-by-play screen: the match (its platform id), its sport and
 * competition, both teams' stats keys and the match state when the tab was built.
 */
@Parcelize
data class SeldeZaArgsData(
    val platformId: String,
    val sportId: Int,
    val competitionKey: String? = null,
    val team1Key: String? = null,
    val team2Key: String? = null,
    val matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
    val competitionId: String? = null,
    val screenName: String? = null,
) : Parcelable {

    /** The numeric match id that the platform id carries (0 when it has none). */
    val matchId: Int get() = T_2.K1(platformId).toInt()
}
