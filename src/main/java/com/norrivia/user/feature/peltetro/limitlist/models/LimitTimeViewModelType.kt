package com.norrivia.user.feature.peltetro.limitlist.models

/**
 * The period of a limit row on the limit list screen: daily, weekly or monthly.
 */
enum class LimitTimeViewModelType {
    DAY,
    WEEK,
    MONTH,
}
