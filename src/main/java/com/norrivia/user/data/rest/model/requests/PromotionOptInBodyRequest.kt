package com.norrivia.user.data.rest.model.requests

/** Body of bonusOptIn: the bonus the player takes. */
data class PromotionOptInBodyRequest(
    val bonusId: String,
)
