package com.norrivia.user.data.rest.model

/**
 * What a player limit restricts, as the user API sends it: deposits, wagering, losses or session
 * time. The limit list picks its header by this order.
 */
enum class LimitType {
    DEPOSIT,
    WAGERING,
    LOSS,
    SESSION,
}
