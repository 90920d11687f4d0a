package com.norrivia.user.config.paymentiq

/**
 * The "ops.paymentIQAsAlternative" feature flag (a JSON value): whether online deposits go through
 * the PaymentIQ cashier instead of the regular payment page, and the cashier's address. All values
 * have defaults, so a flag not received yet reads as off.
 */
data class PaymentIqFeatureFlagConfig(
    val enabled: Boolean = false,
    val cashierUrl: String? = null,
    val merchantId: String? = null,
)
