package com.norrivia.user.data.rest.model.requests

/** Body of promotionOptIn: the promotion the player joins. */
data class PromotionOptIn2BodyRequest(
    val promotionId: String,
)
