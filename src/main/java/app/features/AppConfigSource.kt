package app.features

import casinoconfig.CasinoApiConfigProvider
import io.reactivex.rxjava3.core.Observable

/**
 * The casino services' settings (apiconfig.CasinoApiConfig) as the app's feature config store
 * (app.config2.FeatureConfigStore) gives them: the current ones, then each change.
 */
interface AppConfigSource : CasinoApiConfigProvider {
    fun observeFeatures(): Observable<Any>
}
