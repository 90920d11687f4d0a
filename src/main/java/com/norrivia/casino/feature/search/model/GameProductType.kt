package com.norrivia.casino.feature.search.model

/** The casino product a game belongs to. */
enum class GameProductType {
    CASINO,
    LIVE_CASINO,
    VIRTUALS,
    BINGO,
}
