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

    companion object {
        /** A match opened from a head-to-head cup: the match ([headToHeadInfo]), its sport and pages. */
        operator fun invoke(headToHeadInfo: MatchInfo, sportInfo: SportInfo, pagerInfo: PagerInfo): MatchDetailsArgsData =
            MatchDetailsArgsData(matchInfo = headToHeadInfo, sportInfo = sportInfo, pagerInfo = pagerInfo)
    }

    /** The match by its id in the offer (Axilis) and in the stats (BetRadar). */
    @Parcelize
    data class MatchInfo(
        val axilisMatchId: Long? = null,
        val betRadarMatchId: Long? = null,
    ) : Parcelable {
        companion object {
            /** The match by its stats (BetRadar) id ([sourceMatchId]), as the head-to-head rows open it. */
            operator fun invoke(sourceMatchId: Long): MatchInfo = MatchInfo(betRadarMatchId = sourceMatchId)

            /** The match by its stats (BetRadar) id ([matchId]; null: none). */
            operator fun invoke(matchId: Long?): MatchInfo = MatchInfo(betRadarMatchId = matchId)

            /**
             * The match by its stats (BetRadar) id ([eventId]), as the soccer head-to-head rows
             * open it, and by its offer id ([axilisMatchId], null: not known).
             */
            operator fun invoke(eventId: Long, axilisMatchId: Long? = null): MatchInfo =
                MatchInfo(axilisMatchId = axilisMatchId, betRadarMatchId = eventId)
        }
    }

    /** The sport by its stats (platform) id, as text. */
    @Parcelize
    data class SportInfo(
        val sportPlatformId: String? = null,
    ) : Parcelable {
        companion object {
            /** The sport by its name ([sportName]), as the head-to-head rows give it. */
            operator fun invoke(sportName: String?): SportInfo = SportInfo(sportPlatformId = sportName)

            /** The sport by its stats id ([sportId]), as the soccer head-to-head rows give it. */
            @JvmName("invokeSportId")
            operator fun invoke(sportId: String): SportInfo = SportInfo(sportPlatformId = sportId)
        }
    }

    @Parcelize
    data class TournamentInfo(
        val tournamentId: String? = null,
    ) : Parcelable {
        companion object {
            /** The tournament by its stats id ([sourceTournamentId]; null: none). */
            operator fun invoke(sourceTournamentId: Any?): TournamentInfo = TournamentInfo(tournamentId = sourceTournamentId?.toString())

            /** The tournament by its numeric stats id ([tournamentId]; null: none). */
            operator fun invoke(tournamentId: Int?): TournamentInfo = TournamentInfo(tournamentId = tournamentId?.toString())
        }
    }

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
            /** The pages opened from the screen of the analytics source [pageKey] (read once). */
            operator fun invoke(pageKey: ReadOnceNullableProperty<String>?): PagerInfo = PagerInfo(source = pageKey)

            /** The pages opened from a list of matches of the analytics source [matchesList] (read once). */
            @JvmName("invokeMatchesList")
            operator fun invoke(matchesList: ReadOnceNullableProperty<String>): PagerInfo = PagerInfo(source = matchesList)

            /**
             * The pages opened from the head-to-head rows of the analytics source [origin] (read
             * once), on [startPage] (null: the default one).
             */
            operator fun invoke(origin: ReadOnceNullableProperty<String>?, startPage: MatchDetailsPageType? = null): PagerInfo =
                PagerInfo(startPage = startPage, source = origin)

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
