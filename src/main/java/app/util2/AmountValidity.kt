@file:JvmName("AmountValidity")

package app.util2

/** Whether this amount can be used: known, a number and above zero. */
val Double?.isValid: Boolean
    get() = this != null && !isNaN() && this > 0.0
