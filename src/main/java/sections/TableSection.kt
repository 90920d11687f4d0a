package sections

/**
 * One titled block of a table screen: its header and the rows listed under it.
 */
data class TableSection(
    val header: SectionHeader,
    val entries: List<Any?>,
)
