package com.norrivia.user.data.promotions.domain.model

/**
 * Shape of a promotion's progress: one bet-amount condition, several conditions at once, or
 * conditions spread over steps (the API sends a current step).
 */
enum class ProgressType {
    SINGLE_CONDITION_PROGRESS,
    MULTI_CONDITION_PROGRESS,
    MULTI_STEP_PROGRESS
}
