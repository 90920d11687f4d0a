/*
 * Decides once, by suspending, whether onboarding should show. It returns false at once when the
 * enabled check is off; otherwise it combines a boolean feature flag (default false) with the
 * flags use case's own enabled check.
 */
package app.pelladex.flow

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

internal class IsPellaDexOnboardingVisibleUseCase(
    val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
    val isPellaDexOnBoardingEnabledUseCase: PellaDexFeatureFlagsUseCase,
) {

    suspend operator fun invoke(): Boolean {
        // Checking this first means the feature flag is never observed when the feature is off.
        if (!isPellaDexEnabledUseCase().first()) {
            return false
        }
        return isPellaDexOnBoardingEnabledUseCase.let { value ->
            combine(
                value.featureFlagLib.observeBooleanFlag(
                    "sports-offer.bet-builder-v1-onboarding-enabled",
                    false,
                    FeatureFlagProductKey.DEFAULT,
                ),
                value.isPellaDexEnabledUseCase(),
            ) { isFlagEnabled, isConditionMet -> isFlagEnabled && isConditionMet }
        }
            .first()
    }
}
