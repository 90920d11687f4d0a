package com.norrivia.casino.feature.jackpots.details.model

enum class IxviVelDetailsScreenTabType {
    GAMES,
    PRIZES,
    RULES,
}
