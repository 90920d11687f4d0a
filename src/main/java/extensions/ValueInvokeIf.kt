package extensions

/** This value where [condition] holds, else null (a click listener set only on rows that take taps). */
fun <T : Any> T.invokeIf(condition: Boolean): T? = if (condition) this else null
