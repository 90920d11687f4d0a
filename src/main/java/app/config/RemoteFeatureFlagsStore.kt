/*
 * Exposes one feature-flag flow, built at construction from the remote config flow and the
 * facade's getFeatureFlags.
 */
package app.config

import D.s_2
import app.featureflags.FeatureFlagFacade
import remote.config.domain.ObserveRemoteConfigUseCase
import kotlinx.coroutines.flow.distinctUntilChanged

class RemoteFeatureFlagsStore(
    featureFlagLib: FeatureFlagFacade,
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase
) {

    /**
     * Consecutive equal values are dropped, so collectors react only to actual changes.
     */
    val featureFlags =
        s_2.d3(observeRemoteConfigUseCase.getConfigFlow(), featureFlagLib::getFeatureFlags).distinctUntilChanged()
}
