package com.norrivia.user.data.rest.model

import com.norrivia.user.data.rest.model.bonus.ApiBonus

/** The player's bonuses (getPlayerBonuses). */
data class PlayerBonusesResponseData(
    val playerBonuses: List<ApiBonus> = emptyList(),
)
