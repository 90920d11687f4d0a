package com.norrivia.casino.data.model.games

/**
 * The game types the casino lobby is split by; [key] is the type's name in the games service's
 * calls. HOME is the lobby's start page, which lists every game.
 */
enum class ApiCasinoGameType(val key: String) {
    HOME("home"),
    SLOTS("slots"),
    LIVE_CASINO("live-casino"),
    TABLE_GAMES("table-games"),
    BINGO("bingo"),
}
