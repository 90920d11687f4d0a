package offer

/**
 * An item of a sorted offer list as app.sorting.keys.SortKeySelector reads it: its title, its id
 * (numeric ids sort descending), its ordering values, its names and its rank.
 */
data class SortItem(
    val title: String?,
    val id: String,
    val orders: Orders,
    val names: Names,
    val rank: Int?,
) {
    /** The ordering values that the sort keys read. */
    data class Orders(
        val first: Int?,
        val second: Int?,
        val fourth: Int?,
        val fifth: Int?,
        val sixth: Int?,
    )

    /** The item's second and fourth names; a blank or missing name sorts last. */
    data class Names(
        val second: String?,
        val fourth: String?,
    )
}
