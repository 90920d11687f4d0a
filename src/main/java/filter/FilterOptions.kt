package filter

/**
 * A row of filter chips: its [options] and the [selected] one (a soccer team's standings table's
 * all/home/away filters).
 */
data class FilterOptions<T>(
    val options: List<T>,
    val selected: T,
)
