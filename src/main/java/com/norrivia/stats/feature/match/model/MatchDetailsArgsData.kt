package com.norrivia.stats.feature.match.model

import android.os.Parcelable
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import kotlinx.parcelize.Parcelize

/**
 * Args of the match details screen: the match (by its offer and BetRadar ids), its sport and
 * tournament, which page opens first and what to do on open, the market group to show in the odds,
 * and the comment to scroll to.
 */
@Parcelize
data class MatchDetailsArgsData(
    val matchInfo: MatchInfo = MatchInfo(),
    val sportInfo: SportInfo = SportInfo(),
    val tournamentInfo: TournamentInfo = TournamentInfo(),
    val pagerInfo: PagerInfo = PagerInfo(),
    val oddsInfo: OddsInfo = OddsInfo(),
    val commentsInfo: CommentsInfo = CommentsInfo(),
) : Parcelable {

    /** The match by its id in the offer (Axilis) and in the stats (BetRadar). */
    @Parcelize
    data class MatchInfo(
        val axilisMatchId: Long? = null,
        val betRadarMatchId: Long? = null,
    ) : Parcelable

    /** The sport by its stats (platform) id, as text. */
    @Parcelize
    data class SportInfo(
        val sportPlatformId: String? = null,
    ) : Parcelable

    @Parcelize
    data class TournamentInfo(
        val tournamentId: String? = null,
    ) : Parcelable

    /**
     * The page to open first ([startPage]; null picks [defaultStartPage], or
     * [defaultPostMatchStartPage] for a finished match), the page shown now, an [action] to run on
     * open, and analytics sources that are read once.
     */
    @Parcelize
    data class PagerInfo(
        val startPage: MatchDetailsPageType? = null,
        val source: ReadOnceNullableProperty<String>? = null,
        val action: Action? = null,
        val currentPage: MatchDetailsPageType? = null,
        val statsPageSelection: ReadOnceNullableProperty<String>? = null,
        val secondTabId: ReadOnceNullableProperty<String>? = null,
    ) : Parcelable {

        enum class Action {
            ADD_TO_FAVORITES,
            ENABLE_NOTIFICATIONS,
        }

        companion object {
            val defaultStartPage = MatchDetailsPageType.ODDS
            val defaultPostMatchStartPage = MatchDetailsPageType.STATS
        }
    }

    /** The market group that the odds page opens on. */
    @Parcelize
    data class OddsInfo(
        val initialMarketGroupId: Long? = null,
    ) : Parcelable

    /** The comment to scroll to, on its page of comments. */
    @Parcelize
    data class CommentsInfo(
        val commentId: String? = null,
        val commentPage: String? = null,
    ) : Parcelable
}
