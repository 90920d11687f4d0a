package com.norrivia.stats.feature.matchdetails.common.model.argsdata

import android.os.Parcelable
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import kotlinx.parcelize.Parcelize
import com.ixvavan.MatchState as GeneralMatchState
import com.peldeto.proto.common.MatchState as SoccerMatchState

/**
 * Args of a match's head-to-head page: the two teams' (or players') past meetings, at most [limit]
 * of them. Soccer matches come from the soccer stats ([Soccer], their ids and state are the soccer
 * proto's); tennis matches have their own page that also loads the match's details ([Tennis],
 * with its [Tennis.request]); other sports come from the general stats ([General]).
 */
sealed class HeadToHeadArgsData : Parcelable {
    abstract val sportId: Int
    abstract val limit: Long

    /** A soccer match of the soccer stats. */
    @Parcelize
    data class Soccer(
        val eventId: String,
        override val sportId: Int,
        val competitionId: String?,
        val team1Id: String?,
        val team2Id: String?,
        val matchState: SoccerMatchState,
        override val limit: Long,
    ) : HeadToHeadArgsData()

    /** A tennis match of the general stats, with the request of its match details. */
    @Parcelize
    data class Tennis(
        val platformId: String,
        override val sportId: Int,
        val competitionKey: String?,
        val team1Key: String?,
        val team2Key: String?,
        val matchState: GeneralMatchState,
        val request: MatchDetailsRequest,
        override val limit: Long,
    ) : HeadToHeadArgsData() {
        val matchId: String
            get() = platformId
    }

    /** A match of the general stats (any sport but soccer and tennis). */
    @Parcelize
    data class General(
        val platformId: String,
        override val sportId: Int,
        val competitionKey: String?,
        val team1Key: String?,
        val team2Key: String?,
        val matchState: GeneralMatchState,
        override val limit: Long,
    ) : HeadToHeadArgsData() {
        val matchId: String
            get() = platformId

        /** The match's stats id, as the head-to-head page (headtohead.HeadToHeadViewModel) reads it. */
        val eventId: String
            get() = platformId

        /** The competition's key, under the head-to-head page's name. */
        val competitionId: String?
            get() = competitionKey

        /** The home team's key, under the head-to-head page's name. */
        val team1Id: String?
            get() = team1Key

        /** The away team's key, under the head-to-head page's name. */
        val team2Id: String?
            get() = team2Key
    }
}
