package com.norrivia.event.mapper.common

internal enum class CompetitorIconType {
    TROPHY,
    SERVE,
    RED_CARD
}
