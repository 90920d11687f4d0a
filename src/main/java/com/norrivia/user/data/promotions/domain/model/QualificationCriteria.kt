package com.norrivia.user.data.promotions.domain.model

/**
 * A promotion's qualification criteria; each criterion has a type that picks its restriction icon.
 */
interface QualificationCriteria {

    /** What a qualification criterion is about: sports-book bets, gaming (casino) or a deposit. */
    enum class CriteriaType {
        SPORTS_BOOK,
        GAMING,
        DEPOSIT
    }
}
