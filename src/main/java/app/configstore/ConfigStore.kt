package app.configstore

import app.config.AccountConfigProvider
import app.config.BonusConfig
import io.reactivex.rxjava3.core.Observable

/**
 * The country config store: the [AccountConfigProvider] that the account screens read their
 * [BonusConfig] from. [observeStatusFlow] is its config stream (the current config first, then
 * every change).
 */
interface ConfigStore : AccountConfigProvider {

    override fun observeStatusFlow(): Observable<BonusConfig> = observeConfigFlow()
}
