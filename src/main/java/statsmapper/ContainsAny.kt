package statsmapper

/** Whether this collection holds at least one of [values]. */
fun <T> Collection<T>.hasAny(vararg values: T): Boolean = values.any { it in this }

/** Whether this collection holds at least one of [values] (as [hasAny]). */
fun <T> Collection<T>.containsAny(vararg values: T): Boolean = hasAny(*values)
