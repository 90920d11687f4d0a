package app.chat.bind

/**
 * Supplies the tag used for chat.
 */
object ChatTagProvider : () -> String {
    /**
     * Always returns the same constant, so every call yields an equal tag.
     */
    override fun invoke(): String = "chat"
}
