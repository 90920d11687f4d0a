package com.norrivia.stats.feature.matchdetails.common.model.argsdata

import android.os.Parcelable
import com.ixvavan.MatchState
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import kotlinx.parcelize.Parcelize

/**
 * Args of a match's cup page (StatsScreenType.MATCH_DETAILS_CUP). Only tennis cups have one
 * ([Tennis]): the match by its stats (platform) id, its competition and players, its state, and the
 * request that the page loads the cup and both players' statistics with.
 */
sealed class DradeVanArgsData : Parcelable {
    abstract val sportId: Int

    @Parcelize
    data class Tennis(
        val platformId: String,
        override val sportId: Int,
        val competitionKey: String?,
        val team1Id: String?,
        val team2Id: String?,
        val matchState: MatchState,
        val matchDetailsRequest: MatchDetailsRequest,
    ) : DradeVanArgsData() {
        /** The match's stats id, under the name that the cup page reads. */
        val matchId: String
            get() = platformId

        /** The request, under the name that the cup page reads. */
        val request: MatchDetailsRequest
            get() = matchDetailsRequest

        val homeTeamName: String?
            get() = matchDetailsRequest.homeTeamName

        val awayTeamName: String?
            get() = matchDetailsRequest.awayTeamName
    }
}
