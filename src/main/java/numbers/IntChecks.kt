@file:JvmName("IntChecks")

package numbers

/** Whether this count is known and above zero (a list's size that is null counts as none). */
fun Int?.isPositive(): Boolean = this != null && this > 0

/** Whether this number is zero (the first index of a list). */
fun Int.isZero(): Boolean = this == 0
