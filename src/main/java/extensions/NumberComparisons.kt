package extensions

/** True when both values are known and this one is strictly the greater (a tie or a missing value is not). */
fun Int?.isGreaterThan(other: Int?): Boolean = this != null && other != null && this > other

/** True when both values are known and this one is strictly the smaller (a tie or a missing value is not). */
fun Int?.isLessThan(other: Int?): Boolean = this != null && other != null && this < other
