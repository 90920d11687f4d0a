package util

/** Whether this count is above zero. */
fun Int.isPositive(): Boolean = this > 0
