package message

import com.norrivia.casino.feature.inappbrowser.launchgame.deserializer.model.BrowserPostMessage
import com.norrivia.casino.feature.inappbrowser.launchgame.deserializer.model.BrowserPostMessageType

/** A message that a game page posted, and whether the game browser acts on it. */
data class BrowserMessage(
    val message: BrowserPostMessage?,
    val isSupported: Boolean,
)

/** Maps the game pages' messages to the browser's: only known types are supported. */
class BrowserMessageMapper {
    fun map(message: BrowserPostMessage?): BrowserMessage =
        BrowserMessage(message, message?.type in SUPPORTED)

    private companion object {
        val SUPPORTED = setOf(BrowserPostMessageType.BINGO_MINI_GAME_LAUNCH)
    }
}
