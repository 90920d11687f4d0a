package com.norrivia.sport.jalvedor.models.analytics

/** Whether adding a pick to the betslip succeeded, as the add-result analytics event reports it. */
enum class JalvedorAddResultType {
    SUCCESSFUL,
    FAILED,
}
