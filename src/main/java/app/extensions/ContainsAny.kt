package app.extensions

/** True when this value equals one of [values] (a null receiver matches only a null value). */
fun <T> T.containsAny(vararg values: T): Boolean = values.any { it == this }
