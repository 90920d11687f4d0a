package errordata

/** An error to show the user: its [title] and [message] (null: the screen's default text). */
data class ErrorData(
    val title: String?,
    val message: String?,
)
