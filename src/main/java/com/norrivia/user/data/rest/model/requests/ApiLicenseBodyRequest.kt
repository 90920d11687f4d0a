package com.norrivia.user.data.rest.model.requests

/** Body of the playerLicence update: the products the player turns on or off. */
data class ApiLicenseBodyRequest(
    val data: ApiLicenseBodyInnerData,
)

data class ApiLicenseBodyInnerData(
    val casinoEnabled: Boolean,
    val diceEnabled: Boolean,
    val sportsEnabled: Boolean,
)
