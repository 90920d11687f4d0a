package com.norrivia.casino.domain.login.model

/**
 * What a game launch asks of a player who isn't signed in: the login screen
 * (CasinoUserScreenType.LOGIN), after which the launch goes on.
 */
enum class LoginPromptType {
    LOGIN,
}
