package com.norrivia.user.feature.promotions.available.adapter.model

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * The row kinds of the promo hub's list (promotions.available.adapter.AvailablePromotionsAdapter
 * builds one holder per entry). The screen mappers (app.promotions) name some rows in their own
 * words; those names are the companion's, each the entry whose holder draws that row.
 */
enum class AvailablePromotionsViewType : AdapterItemType {
    HEADER_FILTER,
    HEADER,
    PROMOTION_PLACEHOLDER,
    PROMOTION_FOOTER,
    BONUS_RESTRICTION,
    DIVIDER,
    SPACER,
    PROMOTION_HEADER,
    WELCOME_OFFER_PROMOTION_FOOTER,
    INTRINSIC_CALLBACKS,
    GUEST_BANNER,
    STATIC_PROMOTION,
    WELCOME_OFFER_BONUS_USAGE,
    WELCOME_OFFER_BONUS_HEADING,
    PROMOTION_HEADER_2,
    ;

    companion object {
        /** The filter row (FOR_YOU / NON_STOP). */
        @JvmField val HEADER_FILTERS = HEADER_FILTER

        /** The welcome offer card's header: the same holder as a promotion's header. */
        @JvmField val WELCOME_OFFER_PROMOTION_HEADER = HEADER

        /** The welcome offer card's description row (bonus details off): a holder without callbacks. */
        @JvmField val WELCOME_OFFER_PROMOTION_LABEL = INTRINSIC_CALLBACKS

        @JvmField val WELCOME_OFFER_PROMOTION_BONUS_HEADING = WELCOME_OFFER_BONUS_HEADING

        @JvmField val WELCOME_OFFER_PROMOTION_BONUS_USAGE = WELCOME_OFFER_BONUS_USAGE

        /** The heading row of an expanded promotion card (its binding-based header holder). */
        @JvmField val PROMOTION_HEADING = PROMOTION_HEADER_2

        /** One restriction row of an expanded promotion card. */
        @JvmField val PROMOTION_RESTRICTION = BONUS_RESTRICTION

        /** The reward block of an expanded promotion card: a holder without callbacks. */
        @JvmField val PROMOTION_REWARD = PROMOTION_PLACEHOLDER

        /** The spaces inside a card (before a restriction, before the reward). */
        @JvmField val SPACE_8_WITH_MARGIN = SPACER

        @JvmField val SPACE_16_WITH_MARGIN = SPACER

        /** The login banner that guests see over the static promotions. */
        @JvmField val GUEST_LOGIN_BANNER = GUEST_BANNER
    }
}
