/*
 * Bundles the latest games data, games state, pot countdowns and interval tick into one
 * GamesListInput. Because the tick changes each second, combineLatest emits a new input every
 * second.
 */
package app.casino.games

import com.norrivia.casino.feature.games.model.GamesState
import gamesdata.GamesListData
import gamesinput.GamesListInput
import io.reactivex.rxjava3.functions.Function4
import potsdrop.PotsDropCountdownState

object GamesStateCombiner : Function4<GamesListData, GamesState, PotsDropCountdownState, Long, GamesListInput> {
    override fun apply(
        data: GamesListData,
        state: GamesState,
        potsDrop: PotsDropCountdownState,
        tick: Long
    ): GamesListInput {
        return GamesListInput(data, state, potsDrop, tick)
    }
}
