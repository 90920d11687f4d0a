/*
 * Toggles one (seasonId, teamId) pair in the expanded-seasons set as a state reducer. Before
 * toggling it logs either a collapse or an expand event, using the presenter's player details and
 * sport id.
 */
package playerdetails.overview

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.general.overview.model.DormeRoState

class SeasonToggleUpdate(
    private val seasonId: String,
    private val teamId: Int,
    private val presenter: PlayerDetailsPresenter
) : (DormeRoState) -> DormeRoState {
    override fun invoke(state: DormeRoState): DormeRoState {
        val key = seasonId to teamId
        val nextState = state.copy()
        val nextSet = nextState.expandedSeasons

        // An already expanded season is being collapsed
        val isCollapsing = state.expandedSeasons.contains(key)
        if (isCollapsing) {
            val sportId = presenter.argsData.teamInfo.sportId
            val bundle = presenter.statsAnalyticsLogger.createBundle(
                "player_id" to presenter.playerDetails?.player?.id,
                "name" to presenter.playerDetails?.player?.name,
                "sport_id" to sportId?.let { T_2.p3("br", "sport", it) },
            )
            presenter.statsAnalyticsLogger.analytics.logEvent("Player_Detail_Season_Collapse", bundle)
        } else {
            val sportId = presenter.argsData.teamInfo.sportId
            val bundle = presenter.statsAnalyticsLogger.createBundle(
                "player_id" to presenter.playerDetails?.player?.id,
                "name" to presenter.playerDetails?.player?.name,
                "sport_id" to sportId?.let { T_2.p3("br", "sport", it) },
            )
            presenter.statsAnalyticsLogger.analytics.logEvent("Player_Detail_Season_Expand", bundle)
        }

        // Toggle rule: for example, if ("2", 7) is absent it is added and the expand event was
        // logged; on the next call it is removed and the collapse event is logged.
        if (nextSet.contains(key)) {
            nextSet.remove(key)
        } else {
            nextSet.add(key)
        }

        return nextState
    }
}
