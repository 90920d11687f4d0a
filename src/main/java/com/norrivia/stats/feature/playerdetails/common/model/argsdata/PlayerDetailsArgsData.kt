package com.norrivia.stats.feature.playerdetails.common.model.argsdata

import android.os.Parcelable
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.stats.feature.common.jersey.SimpleJerseyUiState
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import kotlinx.parcelize.Parcelize

/**
 * Args of the player details screen: the player, the team they play for (with the jersey to draw
 * in the header), the competition, season and match it was opened from, and the page to open
 * first with the analytics source.
 */
@Parcelize
data class PlayerDetailsArgsData(
    val playerInfo: PlayerInfo,
    val teamInfo: TeamInfo = TeamInfo(),
    val competitionInfo: CompetitionInfo = CompetitionInfo(),
    val seasonInfo: SeasonInfo = SeasonInfo(),
    val matchInfo: MatchInfo = MatchInfo(),
    val screenInfo: ScreenInfo = ScreenInfo(),
) : Parcelable {

    /** The player by stats id (e.g. "br:player:42"), with name, position and shirt number. */
    @Parcelize
    data class PlayerInfo(
        val playerId: String,
        val playerName: String? = null,
        val playerPosition: String? = null,
        val shirtNumber: String? = null,
    ) : Parcelable {

        /** The player with the number on his jersey ([jerseyNumber]). */
        constructor(playerId: String, playerName: String?, jerseyNumber: String?) :
            this(playerId, playerName, playerPosition = null, shirtNumber = jerseyNumber)
    }

    /**
     * The player's team. The header's jersey is kept as its type and number, so that the args stay
     * Parcelable; [jerseyUiState] rebuilds it.
     */
    @Parcelize
    data class TeamInfo(
        val teamId: String? = null,
        val teamName: String? = null,
        val sportId: Int? = null,
        val jerseyType: SimpleJerseyUiState.Type? = null,
        val jerseyNumber: String? = null,
    ) : Parcelable {

        constructor(
            teamId: String?,
            teamName: String?,
            sportId: Int?,
            jerseyUiState: SimpleJerseyUiState?,
        ) : this(teamId, teamName, sportId, jerseyUiState?.type, jerseyUiState?.number)

        /** The jersey to draw, or null when none was given. */
        val jerseyUiState: SimpleJerseyUiState?
            get() = if (jerseyType == null && jerseyNumber == null) null else SimpleJerseyUiState(jerseyType, jerseyNumber)
    }

    @Parcelize
    data class CompetitionInfo(
        val competitionId: String? = null,
    ) : Parcelable

    /** The season to show first; null shows the current one. */
    @Parcelize
    data class SeasonInfo(
        val seasonId: String? = null,
    ) : Parcelable {

        val initialSeasonId: String?
            get() = seasonId
    }

    /** The match it was opened from: id, both teams and the start time (epoch millis). */
    @Parcelize
    data class MatchInfo(
        val matchId: String? = null,
        val homeTeamName: String? = null,
        val homeTeamId: String? = null,
        val awayTeamName: String? = null,
        val awayTeamId: String? = null,
        val matchDateMillis: Long? = null,
    ) : Parcelable {
        /** The match with its start time as a date ([matchDate], the lineups' player args). */
        constructor(
            matchId: String?,
            homeTeamName: String?,
            homeTeamId: String?,
            awayTeamName: String?,
            awayTeamId: String?,
            matchDate: org.joda.time.DateTime?,
        ) : this(matchId, homeTeamName, homeTeamId, awayTeamName, awayTeamId, matchDate?.millis)

        /** The match the player details were opened from (the pager's match stats tab). */
        val currentMatchId: String? get() = matchId
        val team1Name: String? get() = homeTeamName
        val team1Id: String? get() = homeTeamId
        val team2Name: String? get() = awayTeamName
        val team2Id: String? get() = awayTeamId
        val dateTime: org.joda.time.DateTime? get() = matchDateMillis?.let { org.joda.time.DateTime(it) }
    }

    /** The page to open first (null for the default) and the analytics source, read once. */
    @Parcelize
    data class ScreenInfo(
        val initialPage: PlayerDetailsPageType? = null,
        val source: ReadOnceNullableProperty<String>? = null,
    ) : Parcelable {

        /** The default page, opened from the screen of the analytics source [sourceName] (read once). */
        constructor(sourceName: ReadOnceNullableProperty<String>?) : this(initialPage = null, source = sourceName)

        /**
         * The soccer page to open first, as the pager's tabs name their screens: the match stats
         * for [PlayerDetailsPageType.MATCH], the overview for [PlayerDetailsPageType.OVERVIEW].
         */
        val startPage: com.norrivia.stats.navigation.StatsScreenType?
            get() = when (initialPage) {
                PlayerDetailsPageType.MATCH -> com.norrivia.stats.navigation.StatsScreenType.SOCCER_PLAYER_DETAILS_MATCH_STATS
                PlayerDetailsPageType.OVERVIEW -> com.norrivia.stats.navigation.StatsScreenType.SOCCER_PLAYER_DETAILS_OVERVIEW
                null -> null
            }
    }
}
