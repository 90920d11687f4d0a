package deserializer

import com.google.gson.Gson
import com.norrivia.casino.feature.inappbrowser.launchgame.deserializer.model.BrowserPostMessage

/** Reads the JSON messages that game pages post to the app. */
class MessageDeserializer(private val gson: Gson) {

    /** The message in [message]; a failure when it is not such JSON. */
    fun deserialize(message: String): Result<BrowserPostMessage> = runCatching {
        gson.fromJson(message, BrowserPostMessage::class.java)
            ?: throw IllegalArgumentException("Empty browser message")
    }
}
