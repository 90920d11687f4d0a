/*
 * Packs the four latest combineLatest values into one FavoritesCompetitionsInputData, keeping
 * their order. It also implements Consumer<Unit> with an accept that ignores its input. The
 * companion keeps one shared instance for each role.
 */
package app.flow.contract

import competitions2.FavoritesCompetitionsInputData
import com.norrivia.menu.favorites.competitions.models.FavoritesCompetitionsState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function4

class FavoritesCompetitionsStateCombiner : Function4<List<*>, List<*>, FavoritesCompetitionsState, String, FavoritesCompetitionsInputData>, Consumer<Unit> {
    override fun apply(
        favoritesCompetitionList: List<*>,
        sportList: List<*>,
        state: FavoritesCompetitionsState,
        staticImageUrl: String
    ): FavoritesCompetitionsInputData = FavoritesCompetitionsInputData(
        favoritesCompetitionList,
        sportList,
        state,
        staticImageUrl
    )

    /**
     * Does nothing with the value it receives.
     */
    override fun accept(it: Unit) {}

    companion object {
        val combiner = FavoritesCompetitionsStateCombiner()
        val consumer = FavoritesCompetitionsStateCombiner()
    }
}
