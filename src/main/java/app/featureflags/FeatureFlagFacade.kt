/*
 * Exposes feature flag values for a product as flows that run on the background dispatcher. Each
 * typed observer wraps the key in a default flag object, asks its use case's repository for a flow
 * of that flag, wraps the flow in two FlagMapper layers and hands it to FlowOperators.runOn.
 * observeAllFlags instead casts down to the LaunchDarkly service behind the all-flags repository
 * and ties an update listener to the flow's start and completion. The convenience methods at the
 * end are built on observeBooleanFlag and observeAllFlags.
 */
package app.featureflags

import com.launchdarkly.sdk.internal.events.n_2
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import dispatching.ObservableFilterOperator
import featureflag.cleanup.FeatureFlagListenerCleanup
import featureflag.launchdarkly.FeatureFlagChangesCollector
import featureflag.launchdarkly.FeatureFlagUpdateListener
import featureflag.launchdarkly.LaunchDarklyFeatureFlagService
import featureflag.model.BooleanDefaultFeatureFlag
import featureflag.model.IntDefaultFeatureFlag
import featureflag.model.JsonDefaultFeatureFlag
import featureflag.repository.FeatureFlagRepositoryWrapper
import featureflag.usecase.AllFeatureFlagsUseCase
import featureflag.usecase.BooleanFeatureFlagUseCase
import featureflag.usecase.DoubleFeatureFlagUseCase
import featureflag.usecase.IntFeatureFlagUseCase
import featureflag.usecase.JsonFeatureFlagUseCase
import featureflag.usecase.LogAnalyticsEventUseCase
import featureflag.usecase.StringFeatureFlagUseCase
import app.compose.selection.DispatchingFlow
import app.jalvedor.DefaultProductFlags
import flags.Flag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import flowmapping.FlagMapper
import flows.CombinableFlow
import flows.CompletionFlow
import flowutils.FlowOperators

class FeatureFlagFacade(
    private val booleanFeatureFlagUseCase: BooleanFeatureFlagUseCase,
    stringFeatureFlagUseCase: StringFeatureFlagUseCase,
    private val intFeatureFlagUseCase: IntFeatureFlagUseCase,
    doubleFeatureFlagUseCase: DoubleFeatureFlagUseCase,
    private val jsonFeatureFlagUseCase: JsonFeatureFlagUseCase,
    private val allFeatureFlagsUseCase: AllFeatureFlagsUseCase,
    private val logAnalyticsEventUseCase: LogAnalyticsEventUseCase
) {
    /**
     * The key goes both into the default flag and as its own argument to observeFlag; defaultValue
     * travels only inside the default flag object.
     */
    fun observeBooleanFlag(
        key: String,
        defaultValue: Boolean,
        productKey: FeatureFlagProductKey
    ): CombinableFlow<Boolean> {
        val defaultFeatureFlag = BooleanDefaultFeatureFlag(key, defaultValue)
        val flagFlow = booleanFeatureFlagUseCase.repository.observeFlag(defaultFeatureFlag, productKey, key)
        // The repository flow is wrapped by the inner FlagMapper and that result by the outer one,
        // and only then moved to the background dispatcher, so both mapping steps run there too.
        return FlowOperators.runOn(FlagMapper(FlagMapper(flagFlow, 26), 23), ObservableFilterOperator.background)
    }

    fun observeIntFlag(
        key: String,
        productKey: FeatureFlagProductKey
    ): CombinableFlow<Int> {
        // Int flags have no caller-chosen default: every default flag built here carries -1,
        // unlike the boolean observer, which takes a defaultValue.
        val defaultFeatureFlag = IntDefaultFeatureFlag(key, -1)
        val flagFlow = intFeatureFlagUseCase.repository.observeFlag(defaultFeatureFlag, productKey, key)
        return FlowOperators.runOn(FlagMapper(FlagMapper(flagFlow, 27), 24), ObservableFilterOperator.background)
    }

    fun logSocialShareBannerRemoval() {
        // Both casts throw ClassCastException if the use case's repository is not a
        // FeatureFlagRepositoryWrapper or its data source is not the LaunchDarkly service.
        val repositoryWrapper = logAnalyticsEventUseCase.repository as FeatureFlagRepositoryWrapper
        val service = repositoryWrapper.dataSource as LaunchDarklyFeatureFlagService
        val client = service.client
        // Only the current context is sent as an event, and only when a client exists.
        if (client != null) {
            val eventProcessor = client.c
            val context = client.a.g
            // The event is built from the current wall-clock time in milliseconds and the value
            // read from the client on the line above.
            val event = n_2(System.currentTimeMillis(), context)
            eventProcessor.a.d(event)
        }
    }

    fun observeAllFlags(
        productKey: FeatureFlagProductKey
    ): CombinableFlow<Any?> {
        // The same two casts as in logSocialShareBannerRemoval, with the same ClassCastException
        // if another repository or data source is wired in.
        val repositoryWrapper = allFeatureFlagsUseCase.repository as FeatureFlagRepositoryWrapper
        val service = repositoryWrapper.dataSource as LaunchDarklyFeatureFlagService
        // One listener instance is created per call and handed to both the changes collector and
        // the cleanup below, so both act on the same listener object for this product.
        val updateListener = FeatureFlagUpdateListener(service, productKey)
        val flagsFlow = service.observeFlags(productKey)
        val startedFlow = FlowOperators.onStartOf(
            FeatureFlagChangesCollector(service, productKey, updateListener, null),
            flagsFlow
        )
        // CompletionFlow pairs the started flow with this cleanup, which receives the same
        // service, product key and listener as the collector.
        val cleanup = FeatureFlagListenerCleanup(service, productKey, updateListener, null)
        val completionFlow = CompletionFlow(startedFlow, cleanup)
        // The repository wrapper is passed into DispatchingFlow together with the flow, and the
        // result is moved to the background dispatcher like the typed observers.
        return FlowOperators.runOn(
            DispatchingFlow(completionFlow, 9, repositoryWrapper),
            ObservableFilterOperator.background
        )
    }

    fun observeJsonFlag(
        key: String,
        type: Class<*>,
        productKey: FeatureFlagProductKey
    ): CombinableFlow<Any?> {
        // Same pipeline as the other typed observers; the requested class is carried in the
        // default flag, and the flow is typed Any?, so callers must cast the values themselves.
        val defaultFeatureFlag = JsonDefaultFeatureFlag(type, null, key)
        val flagFlow = jsonFeatureFlagUseCase.repository.observeFlag(defaultFeatureFlag, productKey, key)
        return FlowOperators.runOn(FlagMapper(FlagMapper(flagFlow, 28), 25), ObservableFilterOperator.background)
    }

    /**
     * The flags of [productKey] as one state (FeatureFlagStore reads the default product's): again
     * whenever a flag changes.
     */
    fun observeFlags(productKey: FeatureFlagProductKey): Flow<DefaultProductFlags> =
        observeAllFlags(productKey).map { flags -> DefaultProductFlags.from((flags as? List<*>).orEmpty().filterIsInstance<Flag>()) }

    /** The boolean flag [key] of [productKey], off while the service does not serve it. */
    fun observeFlag(key: String, productKey: FeatureFlagProductKey): Flow<Boolean> =
        observeBooleanFlag(key, false, productKey)

    /**
     * The services' status flags (RemoteFeatureFlagsStore reads them at each remote config): the
     * flags of the SERVICES_STATUS product, again whenever one changes.
     */
    fun getFeatureFlags(config: Any?): Flow<Any?> = observeAllFlags(FeatureFlagProductKey.SERVICES_STATUS)
}
