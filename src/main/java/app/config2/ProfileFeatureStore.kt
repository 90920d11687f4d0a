/*
 * Provides profile, social and version configuration to RxJava consumers from two flows built over
 * the remote config and zalsaZoFlagsFlow. versionState also folds in AppConfigStore's index-1
 * mapping, which ties this class to that concrete provider. The social config is shared across
 * subscribers through a lazily built, replaying Observable.
 */
package app.config2

import app.jalvedor.FeatureFlagsProvider
import app.config4.CommonConfig
import app.config4.CountryConfig
import flagcombine.FlagsCombiner
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext
import language.LanguageManager
import profile.ProfileFlagProvider
import remote.config.domain.ObserveRemoteConfigUseCase
import app.social.jalvedor.SocialConfig
import social.config.ProfileConfigProvider
import version.VersionConfigProvider
import app.combine.transforms.CombineLambda
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.retry

public class ProfileFeatureStore(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagsProvider,
    public val commonConfig: CommonConfig,
    public val countryConfig: CountryConfig,
    public val socialConfig: SocialConfig,
    public val languageManager: LanguageManager,
    versionConfigProvider: VersionConfigProvider
) : ProfileConfigProvider, ProfileFlagProvider, social.config.SocialDataConfigProvider, social.ConfigProvider {
    /**
     * versionConfigProvider must be an AppConfigStore, or construction fails with
     * ClassCastException; that store's own use case feeds the third input. Unlike the other
     * states, this one has no distinctUntilChanged, so equal consecutive results still reach
     * subscribers, and retry() restarts it after any exception.
     */
    public val versionState = D.s_2.l0(observeRemoteConfigUseCase.observe(), featureFlagsProvider.zalsaZoFlagsFlow, (versionConfigProvider as AppConfigStore).let { ConfigMappingFlow(it.observeRemoteConfigUseCase.observe(), it, 1) }, CombineLambda(this, null, 4)).retry()

    /**
     * FlagsCombiner kind 17 over the same two inputs, deduplicated and retried without limit.
     */
    public val flagState = D.s_2.T0(observeRemoteConfigUseCase.observe(), featureFlagsProvider.zalsaZoFlagsFlow, FlagsCombiner(this, null, 17)).distinctUntilChanged().retry()

    /**
     * Each call returns a new cold Observable, so every subscription collects versionState
     * separately.
     */
    public override fun getVersionInfoGroup() = versionState.asObservable(EmptyCoroutineContext)

    /** The version configuration's states ([getVersionInfoGroup]). */
    @Suppress("UNCHECKED_CAST")
    public override fun observeVersion(): io.reactivex.rxjava3.core.Observable<Any> =
        getVersionInfoGroup() as io.reactivex.rxjava3.core.Observable<Any>

    public override val currentProfileFlag
        public get() = flagState.asObservable(EmptyCoroutineContext)

    /**
     * The social feature config (FlagsCombiner kind 17) that the social screens read through
     * social.ConfigProvider (observeFlag, observeFeatureConfig...): one collection of flagState
     * shared by every subscriber, the current config replayed to each new one.
     */
    private val socialFeatureConfigs: io.reactivex.rxjava3.core.Observable<social.SocialFeatureConfig> by lazy {
        // by lazy builds this once on first access, synchronized by default. refCount connects on
        // the first subscriber and disconnects when the last one disposes, so a later subscriber
        // starts a new collection of flagState. The cast throws if a combined value is not a
        // SocialFeatureConfig.
        currentProfileFlag.map { it as social.SocialFeatureConfig }.replay(1).refCount()
    }

    /**
     * Returns the same shared Observable on every call.
     */
    public override fun observeConfig(): io.reactivex.rxjava3.core.Observable<social.SocialFeatureConfig> = socialFeatureConfigs
}
