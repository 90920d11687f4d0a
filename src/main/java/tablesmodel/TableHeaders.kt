package tablesmodel

/** The header row of one table in a tables list: the table's [id] and its [title]. */
data class TableHeaders(
    val id: String,
    val title: String,
)
