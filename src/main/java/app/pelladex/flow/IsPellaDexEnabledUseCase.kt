package app.pelladex.flow

import app.featureflags.FeatureFlagFacade
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.flow.Flow

/**
 * Use case to check if the Bet Builder feature is enabled.
 *
 * - Single responsibility: checks feature enablement
 * - Observable: returns Flow to react to flag changes
 */
class IsPellaDexEnabledUseCase(
  private val featureFlagLib: FeatureFlagFacade,
) {
  /**
   * Returns a Flow that emits the enablement state of the Bet Builder feature.
   *
   * @return Flow<Boolean> true if feature is enabled, false otherwise
   */
  fun isEnabled(): Flow<Boolean> = featureFlagLib.observeBooleanFlag(
    key = "sports-offer.bet-builder-v1-enabled",
    defaultValue = false,
    productKey = FeatureFlagProductKey.DEFAULT,
  )
}
