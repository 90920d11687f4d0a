/*
 * Bundles the four latest values of the presenter's list stream into one CombinedState, serving as
 * the combiner for its combineLatest call.
 */
package app.rankings

import provider.ProviderState
import app.rankings.model.RankingsPage
import app.util2.CombinedState
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsFiltersState
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsListState
import io.reactivex.rxjava3.functions.Function4

object StateCombiner : Function4<RankingsPage, SoccerPlayerRankingsListState, ProviderState, SoccerPlayerRankingsFiltersState, CombinedState<RankingsPage, SoccerPlayerRankingsListState, ProviderState, SoccerPlayerRankingsFiltersState>> {
    /**
     * Parameter order matches the combineLatest sources: page, list state, provider state, filters
     * state.
     */
    override fun apply(d: RankingsPage, s: SoccerPlayerRankingsListState, s1: ProviderState, s2: SoccerPlayerRankingsFiltersState) = CombinedState(d, s, s1, s2)
}
