@file:JvmName("AmountValidity")

package app.util2

/** Whether this amount can be used: known, a number and above zero. */
val Double?.isValid: Boolean
    get() = this != null && !isNaN() && this > 0.0

/** Whether this amount can be shown as a value: above zero and finite (see NumberUtils.isValidAmount). */
fun Double.isValidAmount(): Boolean = NumberUtils.isValidAmount(this)

/** This amount, or zero when it is unknown or not a finite number. */
fun Double?.normalizeAmount(): Double = if (this == null || isNaN() || isInfinite()) 0.0 else this
