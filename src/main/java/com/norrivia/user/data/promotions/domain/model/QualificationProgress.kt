package com.norrivia.user.data.promotions.domain.model

/**
 * A promotion's qualification progress, made of conditions (current value against a target).
 */
interface QualificationProgress {

    /**
     * What a progress condition counts. PromotionMapperImpl builds them in this order: deposit
     * amount, deposit count, bet amount, bet count, spin amount, spin count.
     */
    enum class ConditionType {
        AMOUNT_OF_DEPOSITS,
        NUMBER_OF_DEPOSITS,
        AMOUNT_OF_BETS,
        NUMBER_OF_BETS,
        AMOUNT_OF_SPINS,
        NUMBER_OF_SPINS
    }
}
