package actionmodel

/** A button with its [label]. */
data class ActionButton(
    val label: String,
)
