package common

/**
 * A value that may be absent, as one item of a stream: streams can't carry null, so "nothing yet"
 * travels as an OptionalValue whose [value] is null.
 */
data class OptionalValue(val value: Any?)
