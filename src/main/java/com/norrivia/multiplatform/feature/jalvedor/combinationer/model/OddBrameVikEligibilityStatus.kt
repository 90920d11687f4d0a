package com.norrivia.multiplatform.feature.jalvedor.combinationer.model

import kotlinx.serialization.Serializable

/**
 * Whether an odd can be combined with the other picks of a bet-builder (≈BrameVik) selection.
 */
@Serializable
enum class OddBrameVikEligibilityStatus {
    ELIGIBLE,
    INVALID,
}
