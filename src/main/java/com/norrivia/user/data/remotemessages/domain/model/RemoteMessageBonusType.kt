package com.norrivia.user.data.remotemessages.domain.model

/** The kind of bonus that a remote message announces; a promo reward gets its own popup text. */
enum class RemoteMessageBonusType {
    PROMO_REWARD,
}
