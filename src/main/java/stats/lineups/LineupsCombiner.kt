/*
 * Merges the latest squad state, lineups UI state and provider state into one LineupsDataWrapper,
 * adding the presenter's argsData. LineupsPresenter hands it to Observable.combineLatest, so it
 * runs again whenever any of the three sources emits.
 */
package stats.lineups

import io.reactivex.rxjava3.functions.Function3
import com.norrivia.stats.feature.matchdetails.general.lineups.model.state.LineupsState
import com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper.LineupsDataWrapper
import com.norrivia.stats.feature.matchdetails.general.lineups.model.wrapper.SquadState
import provider.ProviderState

class LineupsCombiner(private val presenter: LineupsPresenter) : Function3<SquadState, LineupsState, ProviderState, LineupsDataWrapper> {
    override fun apply(dataWrapper: SquadState, state: LineupsState, config: ProviderState): LineupsDataWrapper {
        return LineupsDataWrapper(
                dataWrapper,
                state,
                presenter.argsData,
                config
            )
    }
}
