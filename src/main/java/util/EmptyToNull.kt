package util

/**
 * [items] itself, or null when it holds nothing, so that a caller can skip work for an empty list
 * with a null check.
 */
fun <T> emptyToNull(items: List<T>): List<T>? = items.ifEmpty { null }
