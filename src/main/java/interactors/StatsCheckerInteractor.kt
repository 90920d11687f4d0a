package interactors

import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter
import com.norrivia.sport.core.adapters.AdapterItemType
import headtoheadmappers.HeadToHeadListMapper
import headtoheadmappers.HeadToHeadScoreMapper

/**
 * The stats checker on the match odds screen: it takes the team-performance and score rows of the
 * match's head-to-head and shows them among the odds.
 */
class StatsCheckerInteractor(
    val headToHeadMapper: HeadToHeadListMapper,
    val scoreMapper: HeadToHeadScoreMapper,
) {
    companion object {
        /** The stats checker's sections in their order: team performance, then the head-to-head score. */
        @JvmField
        val DEFAULT_SECTIONS: List<AdapterItemType> = listOf(
            OddsAdapter.ViewType.STATS_CHECKER_TEAM_PERFORMANCE,
            OddsAdapter.ViewType.STATS_CHECKER_HEAD_TO_HEAD_SCORE,
        )
    }
}
