package com.norrivia.stats.feature.matchdetails.general.lineups.model.args

import android.os.Parcelable
import com.ixvavan.FeatureType
import kotlinx.parcelize.Parcelize
import com.ixvavan.MatchState as GeneralMatchState
import com.peldeto.proto.common.MatchState as SoccerMatchState

/**
 * Args of a match's lineups page: a soccer match (soccer stats), a basketball match, or a match of
 * another sport with the features (lineups, squads) that the match and each team have.
 */
sealed class LineupsArgsData : Parcelable {
    abstract val sportId: Int

    @Parcelize
    data class Soccer(
        val eventId: String,
        override val sportId: Int,
        val competitionId: String?,
        val team1Id: String?,
        val team2Id: String?,
        val matchState: SoccerMatchState,
    ) : LineupsArgsData() {
        /** The match's state, under the name that the soccer lineups screen reads. */
        val matchStatus: SoccerMatchState
            get() = matchState
    }

    @Parcelize
    data class Basketball(
        val matchId: String,
        override val sportId: Int,
        val competitionKey: String?,
        val team1Id: String?,
        val team2Id: String?,
        val matchState: GeneralMatchState,
        val seasonId: String? = null,
    ) : LineupsArgsData() {
        /** The match's state, under the name that the basketball lineups' survey check reads. */
        val eventState: GeneralMatchState
            get() = matchState
    }

    @Parcelize
    data class General(
        val matchId: String,
        override val sportId: Int,
        val competitionKey: String?,
        val team1Id: String?,
        val team2Id: String?,
        val matchState: GeneralMatchState,
        val matchFeatures: List<FeatureType> = emptyList(),
        val team1Features: List<FeatureType> = emptyList(),
        val team2Features: List<FeatureType> = emptyList(),
        val seasonId: String? = null,
    ) : LineupsArgsData() {
        /** The competition by its stats key ([competitionKey]), as the lineups' player and team args take it. */
        val competition: String?
            get() = competitionKey

        /** The season by its stats id ([seasonId]). */
        val season: String?
            get() = seasonId

        /** The competition ([competitionKey]), under the name that the lineups page's screen-open data reads. */
        val competitionId: String?
            get() = competitionKey

        /** The match's state, under the name that the lineups page's presenter reads. */
        val status: GeneralMatchState
            get() = matchState

        /** The home team's stats id ([team1Id]). */
        val homeTeamId: String?
            get() = team1Id

        /** The away team's stats id ([team2Id]). */
        val awayTeamId: String?
            get() = team2Id
    }
}
