package formatting

/**
 * Helpers for the toString of the generated state classes.
 */
object ListHasher {

    /** Appends [list] (as "[a, b]") and then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendList(builder: StringBuilder, list: List<*>, suffix: String): String =
        builder.append(list).append(suffix).toString()
}
