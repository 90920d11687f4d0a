/*
 * Builds the games lobby's source streams from the games manager, the REST manager and the user
 * provider. The lobby settings are requested once and shared with the jackpots repository.
 * Categories are reordered by their own order, and a category without one keeps its list position
 * as its key.
 */
package gamesinteractor

import app.quavera.data.GamesRestManager
import category.GamesCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import games.GamesManager
import gamesdata.GamesConfig
import gamesdata.GamesProduct
import io.reactivex.rxjava3.core.Observable
import jackpot.JackpotsRepository
import jackpot.JackpotsSource
import remoteconfig.RemoteConfigSettings

/**
 * The games lobby's sources: the lobby settings, the product (with the player), the categories
 * in lobby order, every game, and the categories' jackpots.
 */
class GamesListInteractor(
    gamesManager: GamesManager,
    restManager: GamesRestManager,
    val userProvider: GamesUserProvider,
    settings: RemoteConfigSettings,
) {
    /**
     * replay(1).refCount() shares one request among all current subscribers. When the last
     * subscriber leaves, the next subscription requests the settings again. A blank image base URL
     * from the API falls back to the remote config's.
     */
    val configStream: Observable<GamesConfig> = restManager.getConfig()
        .map { GamesConfig.from(it, settings.current.baseUrl) }
        .toObservable()
        .replay(1)
        .refCount()

    /**
     * A null vertical means the product covers all games.
     */
    val productStream: Observable<GamesProduct> = userProvider.observe().map { GamesProduct(null, it) }

    /**
     * Example: A(order 5), B(no order, index 1), C(order 0) sort by keys 5, 1, 0 into C, B, A;
     * sortedBy is stable, so equal keys keep their input order.
     */
    val categoriesStream: Observable<List<GamesCategory>> = gamesManager.observeCasinoCategories(null)
        .map { categories ->
            categories.withIndex()
                .sortedBy { (index, category) -> category.order ?: index }
                .map { (_, category) -> GamesCategory(category.id, category.name) }
        }

    val gamesStream: Observable<List<ApiCasinoGame>> = gamesManager.observeGames(null)

    /**
     * Takes the same configStream, so the jackpots and the lobby share one settings request while
     * both are subscribed.
     */
    val jackpotsRepository = JackpotsRepository(JackpotsSource(configStream), restManager)
}
