package statsmapper

/**
 * Index of the first element that matches [predicate], or null when none does (instead of the -1
 * of indexOfFirst).
 */
inline fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int? =
    indexOfFirst(predicate).takeIf { it >= 0 }
