package emoji

/**
 * One emoji: its character sequence and the variants of it (skin tones), each an emoji of its own
 * with no further variants.
 */
data class Emoji(
    val unicode: String,
    val variants: List<Emoji> = emptyList(),
)
