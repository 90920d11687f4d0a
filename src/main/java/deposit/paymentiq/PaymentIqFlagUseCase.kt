package deposit.paymentiq

import featureflag.FeatureFlagLib

/**
 * Gives the deposit screen the PaymentIQ feature flag ("ops.paymentIQAsAlternative"): the presenter
 * reads it from [featureFlagProvider] on each deposit it routes.
 */
class PaymentIqFlagUseCase(val featureFlagProvider: FeatureFlagLib)
