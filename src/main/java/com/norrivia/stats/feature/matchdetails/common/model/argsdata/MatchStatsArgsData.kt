package com.norrivia.stats.feature.matchdetails.common.model.argsdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.ixvavan.MatchState as GeneralMatchState
import com.peldeto.proto.common.MatchState as SoccerMatchState

/**
 * Args of a match's stats page. Soccer matches come from the soccer stats (their ids and state are
 * the soccer proto's); other sports come from the general stats, shown natively ([General]) or
 * through the Sportradar widget ([ObraRia]).
 */
sealed class MatchStatsArgsData : Parcelable {
    abstract val sportId: Int

    /** A general-stats match shown through the Sportradar stats widget (≈ObraRia). */
    @Parcelize
    data class ObraRia(
        val platformId: String,
        override val sportId: Int,
        val competitionKey: String?,
        val team1Key: String?,
        val team2Key: String?,
        val matchState: GeneralMatchState,
    ) : MatchStatsArgsData() {
        val matchId: String
            get() = platformId
    }

    /** A soccer match of the soccer stats. */
    @Parcelize
    data class Soccer(
        val eventId: String,
        override val sportId: Int,
        val competitionId: String?,
        val team1Id: String?,
        val team2Id: String?,
        val matchState: SoccerMatchState,
    ) : MatchStatsArgsData() {
        /** The match's state, under the name that the soccer stats screens read. */
        val eventStatus: SoccerMatchState
            get() = matchState
    }

    /** A match of the general stats, with its offer event when it has one. */
    @Parcelize
    data class General(
        val platformId: String,
        override val sportId: Int,
        val competitionKey: String?,
        val team1Key: String?,
        val team2Key: String?,
        val offerEventId: Long?,
        val matchState: GeneralMatchState,
    ) : MatchStatsArgsData() {
        val matchId: String
            get() = platformId

        /** The match's stats id, as the match stats screen (stats.view.StatsPresenter) names it. */
        val eventId: String
            get() = platformId
    }
}
