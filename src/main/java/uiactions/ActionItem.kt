package uiactions

/** A row of an actions menu; tapping it sends its [action] to the screen. */
data class ActionItem(
    val title: CharSequence?,
    val action: Any?,
)
