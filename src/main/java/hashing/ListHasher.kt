package hashing

/**
 * The steps of a generated hashCode over fields that are lists or doubles: each adds the field's
 * hash to the hash so far and multiplies by the multiplier, e.g. (teams * 31 + ids) * 31. Screens
 * that keep one hasher per scope get it as an instance.
 */
open class ListHasher {

    companion object {
        /** Adds [list]'s hash (0 for null) to [accumulated] and multiplies by [multiplier]. */
        @JvmStatic
        fun hash(list: List<*>?, accumulated: Int, multiplier: Int): Int =
            (accumulated + (list?.hashCode() ?: 0)) * multiplier

        /** Adds [value]'s hash to [accumulated] and multiplies by [multiplier]. */
        @JvmStatic
        fun combine(value: Double, accumulated: Int, multiplier: Int): Int =
            (accumulated + value.hashCode()) * multiplier
    }
}
