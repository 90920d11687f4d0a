package com.norrivia.user.data.bonus.v3.domain.model

/** The keys of a promotion's bonus eligibility entries ([value] as the back end names them). */
enum class ICoreBonusEligibilities(val value: String) {
    /** The bonus's friendly name (its value as text), shown on the reward card. */
    PROMO_BONUS_VALUE_STRING("promo_bonus_value_string"),
}
