package com.norrivia.stats.feature.tv.highlights.model.argsdata

import android.os.Parcelable
import com.peldeto.proto.common.MatchState
import kotlinx.parcelize.Parcelize

/**
 * Args of the TV highlight player: the match that the highlight belongs to and the highlight
 * itself, from the provider that serves it (Opta or Betradar).
 */
sealed class TvHighlightsArgsData : Parcelable {
    abstract val matchId: String
    abstract val highlightId: String
    abstract val sportId: String
    abstract val competitionId: String?
    abstract val team1Id: String?
    abstract val team2Id: String?
    abstract val matchState: MatchState
    abstract val playerId: String?

    /** [highlightId], as the highlight rows' ids read it. */
    val id: String
        get() = highlightId

    /** An Opta highlight; its video is found by fixture and asset. */
    @Parcelize
    data class Opta(
        override val matchId: String,
        override val highlightId: String,
        override val sportId: String,
        override val competitionId: String?,
        override val team1Id: String?,
        override val team2Id: String?,
        override val matchState: MatchState,
        override val playerId: String?,
        val fixtureId: String?,
        val assetId: String?,
    ) : TvHighlightsArgsData()

    /** A Betradar highlight. */
    @Parcelize
    data class BetRadar(
        override val matchId: String,
        override val highlightId: String,
        override val sportId: String,
        override val competitionId: String?,
        override val team1Id: String?,
        override val team2Id: String?,
        override val matchState: MatchState,
        override val playerId: String?,
    ) : TvHighlightsArgsData()
}
