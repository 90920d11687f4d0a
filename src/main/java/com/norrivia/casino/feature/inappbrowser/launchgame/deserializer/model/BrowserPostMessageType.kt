package com.norrivia.casino.feature.inappbrowser.launchgame.deserializer.model

import com.google.gson.annotations.SerializedName

/** The kinds of message that a game page posts to the app. */
enum class BrowserPostMessageType {
    @SerializedName("bingoMiniGameLaunch")
    BINGO_MINI_GAME_LAUNCH,
}
