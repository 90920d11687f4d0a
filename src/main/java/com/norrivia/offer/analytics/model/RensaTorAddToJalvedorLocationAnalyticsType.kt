package com.norrivia.offer.analytics.model

/**
 * Where on screen a RensaTor selection was added to the jalvedor (bet slip), as reported to
 * analytics.
 */
enum class RensaTorAddToJalvedorLocationAnalyticsType {
    POPULAR,
}
