package messages

/**
 * A button of a remote message: its type ("accept", "opt-in", "ok"...) as the back end spells it,
 * and the value that it carries (the label or the link).
 */
data class RemoteMessageButton(
    val type: String?,
    val value: String?,
)
