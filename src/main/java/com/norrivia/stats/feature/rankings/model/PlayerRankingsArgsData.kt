package com.norrivia.stats.feature.rankings.model

import android.os.Parcelable
import com.norrivia.core.delegates.ReadOnceNullableProperty
import kotlinx.parcelize.Parcelize

/**
 * Args of the player rankings screen: the team, competition (and season), player and statistic it
 * is narrowed to, and where it was opened from ([ScreenInfo.rankingsType], which sets its scope).
 */
@Parcelize
data class PlayerRankingsArgsData(
    val teamInfo: TeamInfo = TeamInfo(),
    val competitionInfo: CompetitionInfo = CompetitionInfo(),
    val statInfo: StatInfo = StatInfo(),
    val screenInfo: ScreenInfo,
    val playerInfo: PlayerInfo = PlayerInfo(),
) : Parcelable {

    @Parcelize
    data class TeamInfo(
        val teamId: String? = null,
        val teamName: String? = null,
        val sportId: Int? = null,
    ) : Parcelable

    /** The competition and season, by their stats ids. */
    @Parcelize
    data class CompetitionInfo(
        val competitionId: String? = null,
        val seasonId: String? = null,
        val seasonName: String? = null,
    ) : Parcelable

    /** The statistic (ranking) selected first, by its slug. */
    @Parcelize
    data class StatInfo(
        val statId: String? = null,
    ) : Parcelable

    @Parcelize
    data class PlayerInfo(
        val playerId: String? = null,
    ) : Parcelable

    /** The analytics source (read once), the scope, and the filter selected first. */
    @Parcelize
    data class ScreenInfo(
        val source: ReadOnceNullableProperty<String>? = null,
        val rankingsType: PlayerRankingsType,
        val filterKey: String? = null,
    ) : Parcelable
}
