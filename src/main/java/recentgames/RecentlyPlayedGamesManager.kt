package recentgames

import app.quavera.data.GamesRestManager
import com.norrivia.casino.data.model.games.ApiCasinoGame
import io.reactivex.rxjava3.core.Observable

/**
 * The games that the player played last, newest first, as the games service keeps them: asked of
 * the service on each subscription.
 */
class RecentlyPlayedGamesManager(private val restManager: GamesRestManager) {
    fun observeRecentlyPlayed(): Observable<List<ApiCasinoGame>> = restManager.getRecentlyPlayed().toObservable()
}
