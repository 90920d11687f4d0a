package emoji

/**
 * Orders emoji sequences longest first, so that in the alternation built from them a sequence
 * (a flag, a base with its skin tone) wins over the single emoji it starts with.
 */
object EmojiComparator : (String, String) -> Int {
    override fun invoke(first: String, second: String): Int = second.length - first.length
}
