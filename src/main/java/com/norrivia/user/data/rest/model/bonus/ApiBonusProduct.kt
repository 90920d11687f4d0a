package com.norrivia.user.data.rest.model.bonus

/**
 * The product a bonus can be played on, as the bonus API sends it.
 */
enum class ApiBonusProduct {
    SPORT,
    CASINO,
    LIVE_CASINO,
    BINGO
}
