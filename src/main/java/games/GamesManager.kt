package games

import app.quavera.data.GamesRestManager
import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The casino's games and categories, per vertical (null: every game). Each list is asked of the
 * games service once and kept; subscribers get the kept list and each reload after
 * [clearCasinoGamesCache]. A failed request reaches the subscribers as an error and is asked again
 * on the next subscription.
 */
class GamesManager(private val restManager: GamesRestManager) {

    private val reloads = BehaviorSubject.createDefault(0)
    private val gamesCache = HashMap<String?, Observable<List<ApiCasinoGame>>>()
    private val categoriesCache = HashMap<String?, Observable<List<ApiCasinoCategory>>>()

    @Synchronized
    fun observeGames(vertical: String?): Observable<List<ApiCasinoGame>> =
        gamesCache.getOrPut(vertical) {
            reloads.switchMap { restManager.getGames(vertical).toObservable() }.replay(1).refCount()
        }

    @Synchronized
    fun observeCasinoCategories(vertical: String?): Observable<List<ApiCasinoCategory>> =
        categoriesCache.getOrPut(vertical) {
            reloads.switchMap { restManager.getCategories(vertical).toObservable() }.replay(1).refCount()
        }

    /** Drops the kept lists: the games and categories are asked of the service again. */
    fun clearCasinoGamesCache() {
        reloads.onNext((reloads.value ?: 0) + 1)
    }
}
