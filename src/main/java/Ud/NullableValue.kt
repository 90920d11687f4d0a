package Ud

/**
 * Wraps a [value] that may be null, so that it can travel through Rx streams (which carry no
 * nulls): an empty wrapper stands for "no value".
 */
data class NullableValue<T>(val value: T?) {
    /** True when the wrapper holds a value. */
    val isPresent: Boolean get() = value != null
}
