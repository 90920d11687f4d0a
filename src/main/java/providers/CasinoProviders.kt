package providers

import gamesdata.GamesConfig
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import remoteconfig.RemoteConfigSettings

/** The casino's feature flags: the lobby settings' jackpots switch; the game grid revamp is off. */
data class CasinoFeatureFlags(
    val jackpotsEnabled: Boolean,
    val gameGridRevamp: Boolean = false,
)

/** The casino's feature flags, from the lobby settings ([configStream]): the current ones, then each change. */
class FeatureFlagsProvider(private val configStream: Observable<GamesConfig>) {
    fun observeFeatureFlags(): Observable<CasinoFeatureFlags> =
        configStream.map { CasinoFeatureFlags(jackpotsEnabled = it.jackpotsEnabled) }
}

/** The player's country for the casino screens: the remote config's country, then each change. */
class CasinoUserProvider(private val settings: RemoteConfigSettings) {
    val userCountryChanges: Observable<String>
        get() = settings.observe().map { it.country }.asObservable()
}
