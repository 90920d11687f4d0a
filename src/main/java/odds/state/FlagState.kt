package odds.state

/**
 * A boolean setting handed to the composables as state, such as whether a section is shown.
 */
data class FlagState(val isEnabled: Boolean)
