package hashing

/**
 * Helpers for the equals/hashCode/toString of the generated state and action classes.
 */
object HashCombiner {

    /**
     * One step of a data-class hash: adds [value]'s hash (0 for null) to [accumulated] and
     * multiplies by [multiplier], e.g. (title * 31 + description) * 31.
     */
    @JvmStatic
    fun combineHash(value: Any?, accumulated: Int, multiplier: Int): Int =
        (accumulated + (value?.hashCode() ?: 0)) * multiplier

    /** Appends [value] and then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendTo(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
