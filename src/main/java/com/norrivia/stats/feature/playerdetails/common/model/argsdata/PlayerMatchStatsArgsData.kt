package com.norrivia.stats.feature.playerdetails.common.model.argsdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Args of a player's stats in one match: the player, the match and its two teams, and the match's
 * date. [Soccer] for the soccer page, [General] for the other sports.
 */
sealed class PlayerMatchStatsArgsData : Parcelable {
    abstract val playerId: String
    abstract val matchId: String?
    abstract val sportId: Int

    @Parcelize
    data class Soccer(
        override val playerId: String,
        override val matchId: String?,
        override val sportId: Int,
        val team1Name: String? = null,
        val team1Id: String? = null,
        val team2Name: String? = null,
        val team2Id: String? = null,
        val dateTime: DateTime? = null,
    ) : PlayerMatchStatsArgsData()

    @Parcelize
    data class General(
        override val playerId: String,
        override val matchId: String?,
        override val sportId: Int,
    ) : PlayerMatchStatsArgsData()
}
