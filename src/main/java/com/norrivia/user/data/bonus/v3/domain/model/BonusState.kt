package com.norrivia.user.data.bonus.v3.domain.model

/**
 * Where a user's bonus stands; a state the API does not send, or none, is UNKNOWN.
 */
enum class BonusState {
    NEW,
    IN_PROGRESS,
    COMPLETE,
    EXPIRED,
    UNKNOWN
}
