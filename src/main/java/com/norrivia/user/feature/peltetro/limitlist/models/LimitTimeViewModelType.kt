package com.norrivia.user.feature.peltetro.limitlist.models

/**
 * The period of a limit row on the limit list screen: monthly, weekly or daily.
 */
enum class LimitTimeViewModelType {
    MONTH,
    WEEK,
    DAY,
}
