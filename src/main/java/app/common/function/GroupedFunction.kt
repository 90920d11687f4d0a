package app.common.function

import analytics.ScreenOpenData
import app.rankings.PlayerRankingsPresenter
import com.launchdarkly.sdk.android.T_2

/**
 * A screen's function of the kind [kind]:
 * - 17: the player rankings' (app.rankings.PlayerRankingsPresenter) screen-open data before its first
 *   page, from its args alone (the sport, competition, season and stat).
 */
class GroupedFunction(private val kind: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        17 -> {
            val args = (owner as PlayerRankingsPresenter).argsData
            ScreenOpenData(
                sportId = args.teamInfo.sportId?.let { T_2.p3("br", "sport", it) },
                competitionId = args.competitionInfo.competitionId,
                seasonId = args.competitionInfo.seasonId,
                statId = args.statInfo.statId,
                filterValue = args.screenInfo.filterKey,
            )
        }
        else -> throw IllegalArgumentException("GroupedFunction has no kind $kind")
    }
}
