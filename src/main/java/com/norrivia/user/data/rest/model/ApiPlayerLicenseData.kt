package com.norrivia.user.data.rest.model

/** The products that the player's licence allows (api/v1/playerLicence). */
data class ApiPlayerLicenseData(
    val casinoEnabled: Boolean? = null,
    val diceEnabled: Boolean? = null,
    val sportsEnabled: Boolean? = null,
)
