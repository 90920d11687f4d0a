package com.norrivia.sport.jalvedor.models

/**
 * How a betslip pick was offered when it was added: from the live or the prematch offer, or as a
 * suggestion (a match listed with super stats). Reported with the pick in analytics.
 */
enum class JalvedorItemPurchaseType {
    LIVE,
    PREMATCH,
    SUGGESTION,
}
