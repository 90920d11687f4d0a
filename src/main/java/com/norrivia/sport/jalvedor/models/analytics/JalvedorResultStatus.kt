package com.norrivia.sport.jalvedor.models.analytics

/** Whether the event of an added pick was live or prematch, for the add-result analytics event. */
enum class JalvedorResultStatus {
    LIVE,
    PREMATCH,
}
