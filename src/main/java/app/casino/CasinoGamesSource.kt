/*
 * Merges the games stream with service status into CasinoGamesContainer values stamped with the
 * current lastAction. Whenever the old and new preference stores disagree on lastAction, the games
 * cache is cleared before mapping.
 */
package app.casino

import com.norrivia.casino.data.local.prefs.CasinoPreferenceManager
import com.norrivia.casino.data.local.prefs.CasinoPreferenceManagerOld
import games.GamesManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import servicestatus.ServicesStatusProvider

class CasinoGamesSource(
    private val oldPreferences: CasinoPreferenceManagerOld,
    private val preferences: CasinoPreferenceManager,
    private val gamesManager: GamesManager,
    private val servicesStatusProvider: ServicesStatusProvider
) {

    fun observeGames(): Observable<CasinoGamesContainer> =
        Observables.combineLatest(gamesManager.observeGames(null), servicesStatusProvider.observeStatus())
            .doOnNext {
                // Checked on every combined emission, so the cache is cleared again each time the
                // two stored values still differ.
                if (oldPreferences.lastAction != preferences.lastAction) {
                    gamesManager.clearCasinoGamesCache()
                }
            }
            .map { (games, servicesStatus) ->
                CasinoGamesContainer(games, servicesStatus, preferences.lastAction)
            }
}
