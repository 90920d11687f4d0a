@file:JvmName("FormattedText")

package textutils

/** A run of a formatted text: its [text], drawn bold when [isBold]. */
data class FormattedTextPart(
    val text: String,
    val isBold: Boolean,
)

private val BOLD_MARKS = Regex("""<b>(.*?)</b>|\*\*(.*?)\*\*""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

/**
 * Splits a text of the back end into its plain and bold runs, in order. Bold runs are marked
 * `<b>bold</b>` or `**bold**`; the marks are dropped. A text without marks is one plain run; an
 * empty text gives no runs.
 */
fun parseFormattedText(text: String?): List<FormattedTextPart> {
    if (text.isNullOrEmpty()) return emptyList()
    val parts = ArrayList<FormattedTextPart>()
    var position = 0
    BOLD_MARKS.findAll(text).forEach { match ->
        if (match.range.first > position) {
            parts += FormattedTextPart(text.substring(position, match.range.first), isBold = false)
        }
        val bold = match.groups[1]?.value ?: match.groups[2]?.value.orEmpty()
        if (bold.isNotEmpty()) parts += FormattedTextPart(bold, isBold = true)
        position = match.range.last + 1
    }
    if (position < text.length) parts += FormattedTextPart(text.substring(position), isBold = false)
    return parts
}
