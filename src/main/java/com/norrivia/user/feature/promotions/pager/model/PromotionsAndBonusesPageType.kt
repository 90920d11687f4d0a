package com.norrivia.user.feature.promotions.pager.model

/**
 * The pages of the promotions and bonuses pager, in tab order: available promotions, active
 * promotions, bonuses and history.
 */
enum class PromotionsAndBonusesPageType {
    AVAILABLE_PROMOTION,
    ACTIVE_PROMOTION,
    BONUSES,
    HISTORY,
}
