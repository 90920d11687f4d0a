package text

/** Joins texts into one. */
object TextJoiner {
    /** [parts] one after the other, with nothing between them. */
    @JvmStatic
    fun join(vararg parts: CharSequence?): String = parts.joinToString("") { it ?: "" }
}
