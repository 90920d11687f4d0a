package app.chat.bind

/**
 * A message's translation: the [translatedText] of the message [messageId] in the [language] it was
 * asked for.
 */
data class ChatTranslation(
    val messageId: String,
    val translatedText: String,
    val language: String,
)
