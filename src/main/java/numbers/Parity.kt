@file:JvmName("Parity")

package numbers

/** Whether this number is even (0, 2, 4...): lists use it to color every other row. */
fun Int.isEven(): Boolean = this % 2 == 0
