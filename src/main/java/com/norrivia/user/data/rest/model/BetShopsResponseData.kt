package com.norrivia.user.data.rest.model

/** The betting shops (getClubs) where the player may withdraw in cash. */
data class BetShopsResponseData(
    val clubs: List<ApiBetShop>? = null,
)

/** One betting shop: its id, name and address. */
data class ApiBetShop(
    val id: String? = null,
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
)
