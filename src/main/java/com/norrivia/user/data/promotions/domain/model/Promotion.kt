package com.norrivia.user.data.promotions.domain.model

/**
 * The promotion domain model: the promotion states (promotion.model.*) are built from it by
 * PromotionMapperImpl, which reads a promotion's status and the kind of bonus it rewards.
 */
interface Promotion {

    /**
     * Kind of bonus a promotion rewards; PromotionMapperImpl derives it from the bonus config and
     * product (casino and live casino give CASINO, sport gives SPORT_WAGERING or FREE_BET).
     */
    enum class BonusType {
        FREE_BET,
        SPORT_WAGERING,
        CASINO,
        FREE_SPINS
    }

    /**
     * Where the customer stands with a promotion: eligible (AVAILABLE), opted in or in progress
     * (IN_PROGRESS), qualified (COMPLETED), EXPIRED, or INACTIVE.
     */
    enum class Status {
        AVAILABLE,
        IN_PROGRESS,
        COMPLETED,
        EXPIRED,
        INACTIVE
    }
}
