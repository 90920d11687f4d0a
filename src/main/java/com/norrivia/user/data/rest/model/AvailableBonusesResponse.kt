package com.norrivia.user.data.rest.model

import com.norrivia.user.data.rest.model.bonus.ApiBonus

/** The bonuses the player may take (getAvailableBonuses); not wrapped in a BaseResponse. */
data class AvailableBonusesResponse(
    val data: List<ApiBonus>? = null,
)
