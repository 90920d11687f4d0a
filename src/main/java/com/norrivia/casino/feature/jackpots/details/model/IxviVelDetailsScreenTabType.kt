package com.norrivia.casino.feature.jackpots.details.model

/** The tabs of a jackpot's details; [value] names one in the analytics. */
enum class IxviVelDetailsScreenTabType(val value: String) {
    GAMES("games"),
    PRIZES("prizes"),
    RULES("rules"),
}
