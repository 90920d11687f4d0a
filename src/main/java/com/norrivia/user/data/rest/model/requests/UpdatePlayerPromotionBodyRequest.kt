package com.norrivia.user.data.rest.model.requests

/** Body of updatePlayerCampaign: what the player does with a campaign (e.g. opt in), in a locale. */
data class UpdatePlayerPromotionBodyRequest(
    val locale: String?,
    val action: String,
    val promotionId: String,
)
