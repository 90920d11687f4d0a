package com.norrivia.user.feature.promotions.available.model

/**
 * The filters of the available-promotions screen.
 */
enum class AvailablePromotionsFilterType {
    FOR_YOU,
    NON_STOP,
}
