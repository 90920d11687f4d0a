package extensions

/** [ifClause]'s value when this is true, else null. */
fun <T> Boolean.invokeIf(ifClause: () -> T): T? = if (this) ifClause() else null
