package com.norrivia.casino.feature.inappbrowser.launchgame.model

/** Whether the game browser has a game page to (re)load, and its URL. */
data class GameToBeLoadedState(
    val shouldLoad: Boolean,
    val url: String?,
)
