/*
 * Exposes a FeatureFlagFacade and an IsPellaDexEnabledUseCase as module-internal properties, with
 * no methods.
 */
package app.pelladex.flow

import app.featureflags.FeatureFlagFacade

class PellaDexFeatureFlagsUseCase(
  internal val featureFlagLib: FeatureFlagFacade,
  internal val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
)
