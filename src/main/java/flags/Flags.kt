package flags

/**
 * A feature flag as served now: its key and its current value, typed by the flag's value type
 * (the LaunchDarkly flags of one product, as the facade's observeAllFlags emits them).
 */
sealed interface Flag {
    val key: String
    val value: Any?
}

/** A boolean flag and its served value. */
data class BooleanFlag(override val key: String, override val value: Boolean) : Flag

/** A number flag whose served value is a whole number. */
data class IntFlag(override val key: String, override val value: Int) : Flag

/** A number flag whose served value has a fraction. */
data class DoubleFlag(override val key: String, override val value: Double) : Flag

/** A string flag and its served value. */
data class StringFlag(override val key: String, override val value: String?) : Flag

/** A JSON flag: its served value as JSON text, to be read as [type]. */
data class JsonFlag(val type: Class<*>, override val value: String?, override val key: String) : Flag
