package com.norrivia.sport.jalvedor.models

/**
 * The origin recorded with an odd added to the jalvedor (bet slip) when it does not come from the
 * offer screens themselves.
 */
enum class JalveDorOddOrigin : JalveDorOddSource {
    BET_SWIPE,
}
