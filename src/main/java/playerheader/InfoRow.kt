package playerheader

/**
 * One row of the player header: a value, its unit ("cm", "kg", years) when it has one, and whether
 * it is the last visible row of its group.
 */
data class InfoRow(
    val text: CharSequence,
    val unit: String? = null,
    val isLast: Boolean = false,
)
