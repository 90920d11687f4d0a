package config

import app.config.StaticContentConfig
import io.reactivex.rxjava3.core.Observable

/**
 * The static content config that the games-app promo screen (TalsaRioPresenter) is built from:
 * where the promo images live and in which language, now and each time it changes.
 */
interface AppConfigProvider {
    fun observeConfig(): Observable<StaticContentConfig>
}
