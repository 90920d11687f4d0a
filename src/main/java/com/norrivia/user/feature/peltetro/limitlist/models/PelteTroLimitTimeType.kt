package com.norrivia.user.feature.peltetro.limitlist.models

/**
 * A limit period that the feature config offers; the limit list shows one period row for each.
 */
enum class PelteTroLimitTimeType {
    DAY,
    WEEK,
    MONTH,
}
