package strings

/**
 * A tappable part of a text: a user mention ([Type.USER], [value] is the user id) or a link
 * ([Type.URL], [value] is the address).
 */
data class TextAction(
    val type: Type,
    val value: String,
) {
    enum class Type { USER, URL }
}
