package utils

/**
 * True when this collection is there and holds at least one element (a feed list that may be
 * missing or empty).
 */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
