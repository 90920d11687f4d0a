package ui.dialog

/**
 * What the state dialog shows: an animation and, for a result, the content of its expanded area.
 * In progress shows no content, so its [viewUiState] stays null.
 */
sealed class DialogUiState {
    abstract val lottieAnimationRes: Int

    open val viewUiState: Any?
        get() = null
}
