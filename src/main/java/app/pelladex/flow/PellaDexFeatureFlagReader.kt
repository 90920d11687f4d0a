/*
 * Keeps a FeatureFlagFacade in a private property; it has no members beyond that.
 */
package app.pelladex.flow

import app.featureflags.FeatureFlagFacade

class PellaDexFeatureFlagReader(
  private val featureFlagLib: FeatureFlagFacade
)
