package com.norrivia.casino.data.model.jackpot

/**
 * State of a jackpot pot in the jackpot feed: not started yet, running, close to dropping, or won.
 */
enum class ApiJackpotPotState {
    SCHEDULED,
    ACTIVE,
    HEATING,
    WON
}
