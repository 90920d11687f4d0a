package com.norrivia.casino.feature.inappbrowser.launchgame.model

/** What the game browser does when its page moves to another address. */
enum class BrowserRedirectType {
    /** The EGT demo page reloads the game in demo mode. */
    EGT_DEMO_RELOAD,
    /** The game page closed: the browser closes too. */
    CLOSE_GAME,
    /** The game page asks for a deposit: the deposit screen opens. */
    DEPOSIT,
    /** Any other address: the page goes on. */
    UNKNOWN,
}
