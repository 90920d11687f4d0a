package accountconfigsource

import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.configstore.ConfigStore
import io.reactivex.rxjava3.core.Observable

/**
 * The account features of the current country config ([BonusConfig]: licences, account reopening,
 * welcome bonus...), streamed from [configs]: the latest config first, then each change.
 */
class AccountConfigProviderImpl(
    private val configs: Observable<BonusConfig>,
) : AccountConfigProvider, ConfigStore {

    override fun observeConfigFlow(): Observable<BonusConfig> = configs
}
