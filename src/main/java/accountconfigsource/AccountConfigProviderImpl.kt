package accountconfigsource

import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.config.RemoteFeatureFlagsStore
import app.config2.CountryConfigStore
import app.config4.AnalyticsHolder
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.configstore.ConfigStore
import app.jalvedor.FeatureFlagStore
import app.social.jalvedor.SocialConfig
import io.reactivex.rxjava3.core.Observable
import language.LanguageManager
import remote.config.domain.ObserveRemoteConfigUseCase

/**
 * The account features of the current country config ([BonusConfig]: licences, account reopening,
 * welcome bonus...), streamed from [configs]: the latest config first, then each change.
 *
 * It is the app's country config store ([CountryConfigStore]) as well: the account screens cast
 * the one bound provider both to this class (the withdraw screen) and to the store (the account
 * check of the ID verification, which reads its services' status), so the store's sources are
 * given here too.
 */
class AccountConfigProviderImpl(
    private val configs: Observable<BonusConfig>,
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagStore,
    statusProvider: RemoteFeatureFlagsStore,
    buildTypeConfig: AnalyticsHolder,
    commonConfig: CommonConfig,
    socialConfig: SocialConfig,
    environmentConfig: SportIdsHolder,
    countryConfig: CountryConfig,
    languageManager: LanguageManager,
) : CountryConfigStore(
    observeRemoteConfigUseCase,
    featureFlagsProvider,
    statusProvider,
    buildTypeConfig,
    commonConfig,
    socialConfig,
    environmentConfig,
    countryConfig,
    languageManager,
), AccountConfigProvider, ConfigStore {

    override fun observeConfigFlow(): Observable<BonusConfig> = configs

    /** The status stream gives [configs] as well (as ConfigStore did before the store joined). */
    override fun observeStatusFlow(): Observable<BonusConfig> = configs
}
