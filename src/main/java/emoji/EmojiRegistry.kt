package emoji

import emojiprovider.EmojiProvider

/**
 * The installed emoji set: the provider and its categories, every emoji and variant by its
 * sequence, and the pattern that finds them in text. Startup fills it under the class lock.
 */
object EmojiRegistry {

    @JvmStatic
    var provider: EmojiProvider? = null

    @JvmStatic
    var categories: List<EmojiCategory> = emptyList()

    @JvmStatic
    val emojiMap: MutableMap<String, Emoji> = LinkedHashMap(3000)

    /** Matches any one installed emoji; null until installed. */
    @JvmStatic
    var emojiPattern: Regex? = null

    /** The emoji for exactly this sequence, or null when it is not one. */
    fun findEmoji(candidate: CharSequence): Emoji? {
        verifyInstalled()
        return emojiMap[candidate.toString()]
    }

    fun verifyInstalled() {
        checkNotNull(provider) { "Please install an EmojiProvider first (startup task 22)." }
    }
}
