package emoji

/** A named page of the emoji picker and the emojis on it, in picker order. */
class EmojiCategory(
    val name: String,
    private val emojis: List<Emoji>,
) {
    fun emojis(): List<Emoji> = emojis
}
