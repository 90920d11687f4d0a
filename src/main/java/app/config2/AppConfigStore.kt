/*
 * Exposes the app's remote config as typed streams and implements twelve provider interfaces over
 * it. Each state property asks the observe use case for its own flow. It then either maps that
 * flow through ConfigMappingFlow with an index or joins it with the sports feature flags through
 * FlagsCombiner. Finally it drops consecutive equal values and resubscribes after any exception.
 * environment hands out the raw remote config, and surveyApiConfig builds a single value from the
 * constructor's config objects. ProfileFeatureStore depends on this class directly: it casts its
 * VersionConfigProvider to AppConfigStore and reuses observeRemoteConfigUseCase.
 */
package app.config2

import android.content.Context
import app.jalvedor.FeatureFlagsProvider
import app.config4.AnalyticsHolder
import app.config4.AppConfig3
import app.config4.ClientConfig
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.remoteconfig.RemoteConfigProvider
import appsflyer.AppsFlyerShareProvider
import country.config.CountryConfigProvider
import domain.DomainProvider
import environment.EnvironmentProvider
import feed.FeedConfigProvider
import flagcombine.FlagsCombiner
import kotlinx.coroutines.flow.Flow
import language.LanguageManager
import language.config.LanguageConfigProvider
import remote.config.domain.GetFirstRemoteConfigUseCase
import remote.config.domain.ObserveRemoteConfigUseCase
import settings.SettingsProvider
import settings.config.SettingsConfigProvider
import share.ShareConfigProvider
import survey.SurveyConfigProvider
import survey.config.SurveyApiConfig
import version.VersionConfigProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry

public class AppConfigStore(
    public val observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    public val getCurrentRemoteConfigUseCase: GetFirstRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagsProvider,
    public val context: Context,
    public val buildTypeConfig: AnalyticsHolder,
    public val environmentConfig: SportIdsHolder,
    public val countryConfig: CountryConfig,
    public val languageManager: LanguageManager
) : DomainProvider, SettingsProvider, SurveyConfigProvider, AppsFlyerShareProvider, FeedConfigProvider, LanguageConfigProvider, CountryConfigProvider, SettingsConfigProvider, EnvironmentProvider, ShareConfigProvider, RemoteConfigProvider, VersionConfigProvider {
    /**
     * retry() with no arguments retries on every exception without limit, so an upstream failure
     * restarts this chain from a fresh observe() collection instead of ending it.
     */
    public val localeState = ConfigMappingFlow(observeRemoteConfigUseCase.observe(), this, 2).distinctUntilChanged().retry()

    /**
     * Same pipeline as localeState with index 3; distinctUntilChanged compares by equals, so a
     * remote update that maps to an equal result emits nothing.
     */
    public val countryState = ConfigMappingFlow(observeRemoteConfigUseCase.observe(), this, 3).distinctUntilChanged().retry()

    /** The remote config (the back ends that the app talks to): the current one first, then every change. */
    public val environment: kotlinx.coroutines.flow.Flow<remote.config.model.UserState>
        get() = observeRemoteConfigUseCase.observe()

    /**
     * Same pipeline again with index 4, deduplicated and retried the same way.
     */
    public val environmentState = ConfigMappingFlow(observeRemoteConfigUseCase.observe(), this, 4).distinctUntilChanged().retry()

    /**
     * Pairs the remote config with sportsFlagsFlow through FlagsCombiner kind 15;
     * featureFlagsProvider is a plain constructor parameter, so its flow is captured only here
     * during construction.
     */
    public val featureFlagState = D.s_2.T0(observeRemoteConfigUseCase.observe(), featureFlagsProvider.sportsFlagsFlow, FlagsCombiner(this, null, 15)).distinctUntilChanged().retry()

    /**
     * Requires environmentConfig to be a ClientConfig and countryConfig an AppConfig3, or the
     * casts throw ClassCastException when this is called rather than at construction. The fields
     * are read at call time, and flowOf emits the one SurveyApiConfig and completes.
     */
    public override fun surveyApiConfig(): Flow<SurveyApiConfig> {
        val clientConfig = environmentConfig as ClientConfig
        return flowOf(SurveyApiConfig(clientConfig.surveyBaseUrl, clientConfig.surveyApiKey, (countryConfig as AppConfig3).surveyRegion))
    }
}
