package screen

/** Whether a screen shows its loading: [section] is the part loading (2: the whole list), with an optional message. */
data class LoadingState(
    val section: Int,
    val message: String?,
    val isLoading: Boolean,
)
