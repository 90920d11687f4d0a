package sport.competitions

/** A list emitted by the source at [index] of a combination, tagged with that index. */
data class IndexedList<T>(
    val index: Int,
    val items: List<T>,
)
