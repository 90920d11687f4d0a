package table

/** A table's switchable headers: the one shown now ([selectedIndex]) of [count]. */
data class HeadersMetadata(
    val selectedIndex: Int,
    val count: Int,
)
