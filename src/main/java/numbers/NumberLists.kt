package numbers

/** Helpers for lists of numbers. */
object NumberLists {
    /** Adds [number] to the end of [list]. */
    @JvmStatic
    fun addTo(number: Long, list: MutableList<Any?>) {
        list.add(number)
    }
}
