package com.norrivia.offer.feature.specials.details.model

/**
 * Which offer a special's odds come from: the regular specials (outrights) or the daily specials.
 * The specials list passes it on to the details screen that it opens.
 */
enum class SpecialDetailsOddType {
    SPECIAL,
    DAILY_SPECIAL,
}
