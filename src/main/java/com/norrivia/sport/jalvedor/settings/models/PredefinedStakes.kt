package com.norrivia.sport.jalvedor.settings.models

/**
 * The stake amounts that the betslip footer offers as one-tap picks (the footer shows the first
 * four); null or empty when the user has none.
 */
data class PredefinedStakes(
    val stakes: List<Int>? = null,
)
