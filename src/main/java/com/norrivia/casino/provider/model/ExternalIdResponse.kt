package com.norrivia.casino.provider.model

/** The player's id at the external (casino) provider; null when the player has none. */
data class ExternalIdResponse(val externalId: String?)
