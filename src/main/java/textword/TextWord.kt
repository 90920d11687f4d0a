package textword

/** A word of a text ([text]) and where it starts in that text ([start]). */
data class TextWord(
    val text: String,
    val start: Int,
)
