package com.norrivia.user.data.promotions.data.model

/**
 * A promotion as the iCore back end sends it, with the aggregated status of its bonus.
 */
interface ApiICorePromotion {

    /** Aggregated status of the promotion's bonus; anything unknown comes as OTHER. */
    enum class ICoreAggregatedBonusStatus {
        ACTIVE,
        SUCCESS,
        FAILED,
        AVAILABLE,
        OTHER
    }
}
