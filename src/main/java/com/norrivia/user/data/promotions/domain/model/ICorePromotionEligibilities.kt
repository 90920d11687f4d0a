/*
 * Gives each kind of promotion description section its API string; every value is the constant's
 * own name in lower case, so a new kind should keep that one-to-one spelling.
 */
package com.norrivia.user.data.promotions.domain.model

/**
 * The kinds of a promotion's description sections; [value] is the section type the API sends.
 */
enum class ICorePromotionEligibilities(val value: String) {
    PROMO_BET_ELIGIBILITY("promo_bet_eligibility"),
    PROMO_BET_TYPE("promo_bet_type"),
    PROMO_BONUS_TITLE("promo_bonus_title"),
    PROMO_IMAGE("promo_image"),
    PROMO_MIN_DEPOSITS_NUMBER("promo_min_deposits_number"),
    PROMO_MIN_DEPOSIT_MAX_VALUE("promo_min_deposit_max_value"),
    PROMO_MIN_DEPOSIT_MIN_VALUE("promo_min_deposit_min_value"),
    PROMO_MIN_NET_LOSS("promo_min_net_loss"),
    PROMO_MIN_NET_WIN("promo_min_net_win"),
    PROMO_MIN_ODD("promo_min_odd"),
    PROMO_MIN_WAGERING_VALUE("promo_min_wagering_value"),
    /**
     * Time-frame kinds exist for net loss, net win and wagering, alongside their minimum-value
     * kinds.
     */
    PROMO_NET_LOSS_TIME_FRAME("promo_net_loss_time_frame"),
    PROMO_NET_WIN_TIME_FRAME("promo_net_win_time_frame"),
    PROMO_PAYMENT_METHOD("promo_payment_method"),
    PROMO_TERMS("promo_terms"),
    PROMO_WAGERING_TIME_FRAME("promo_wagering_time_frame"),
}
