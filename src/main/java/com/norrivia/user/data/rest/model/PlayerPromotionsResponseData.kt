package com.norrivia.user.data.rest.model

import com.norrivia.user.data.promotions.data.model.ApiBetlerPromotion

/** The player's promotions (getListOfPlayerPromotions, promotionOptIn). */
data class PlayerPromotionsResponseData(
    val promotions: List<ApiBetlerPromotion> = emptyList(),
)
