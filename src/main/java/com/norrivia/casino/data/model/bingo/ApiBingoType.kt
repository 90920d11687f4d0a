package com.norrivia.casino.data.model.bingo

/**
 * Bingo variant of a room as the bingo feed sends it, by the number of balls drawn.
 */
enum class ApiBingoType {
    NINETY_BALL,
    EIGHTY_BALL,
    SEVENTY_FIVE_BALL,
    THIRTY_BALL
}
