package common

/** Whether the number is even. */
fun Int.isEven(): Boolean = this % 2 == 0

/** Whether there is a number and it is above 0. */
fun Int?.isPositive(): Boolean = this != null && this > 0
