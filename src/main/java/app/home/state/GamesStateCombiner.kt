/*
 * Combines four home-screen sources into a GamesState and maps result holders through
 * ResultMapper. DEFAULT and ALTERNATE are two distinct instances of this stateless class.
 */
package app.home.state

import casinoconfig.CasinoUserConfig
import functions.Combiner4
import functions.Function
import gamestate.GamesState
import mappers.ResultMapper
import result.DataResult
import results.ResultHolder

class GamesStateCombiner : Combiner4<List<*>, CasinoUserConfig, List<*>, DataResult<*>, GamesState>,
    Function<ResultHolder, Any> {
    companion object {
        val DEFAULT = GamesStateCombiner()
        val ALTERNATE = GamesStateCombiner()
    }

    override fun combine(
        games: List<*>,
        config: CasinoUserConfig,
        pausedGames: List<*>,
        recentSearches: DataResult<*>,
    ): GamesState {
        // recentSearches is unwrapped with value() and cast, so a value that is not a List throws
        // ClassCastException. Config comes first in GamesState's argument order.
        return GamesState(config, games, pausedGames, recentSearches.value() as List<*>)
    }

    override fun apply(it: ResultHolder): Any {
        return ResultMapper.map(it.value())
    }
}
