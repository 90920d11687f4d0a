package com.norrivia.casino.feature.inappbrowser.launchgame.deserializer.model

/** A message that a game page posted (JSON): its type and the game it names. */
data class BrowserPostMessage(
    val type: BrowserPostMessageType?,
    val name: String? = null,
    val id: String? = null,
)
