package com.norrivia.user.data.rest.model.bonus

/**
 * How a bonus is granted and released, as the bonus API sends it. Wagering bonuses show the wagered
 * share as progress and completion bonuses the used share (BonusMapper); promotions reward bonus
 * money, free bets or free spins (PromotionMapperImpl); NONE is a plain free-spins grant.
 */
enum class ApiBonusConfig {
    BONUS_MONEY,
    FREE_BET,
    FREE_SPINS,
    WAGERING,
    COMPLETION,
    NONE
}
