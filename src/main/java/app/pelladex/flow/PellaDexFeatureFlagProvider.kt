/*
 * Holds a FeatureFlagFacade in a private property and declares no methods of its own.
 */
package app.pelladex.flow

import app.featureflags.FeatureFlagFacade

class PellaDexFeatureFlagProvider(
  private val featureFlagLib: FeatureFlagFacade
)
