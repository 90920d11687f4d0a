package uiextensions

/** [value] when [condition] holds, else null (a drawable, listener or text shown only then). */
fun <T> ifTrue(value: T, condition: Boolean): T? = if (condition) value else null
