package headtoheadmodel

/** What the user chose on the head-to-head page: the selected last-matches filter ([selectedFilter]) and the expanded sections. */
data class HeadToHeadState(
    val selectedFilter: Int = 0,
    val expandedSections: Set<String> = emptySet(),
)
