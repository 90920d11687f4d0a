package uistate

import mapping.ScreenViewModel

/** The content of a screen: the rows of [viewModel]. */
data class ContentState(val viewModel: ScreenViewModel) : UiState()

/** Screen states made from mapped rows. */
object ScreenStates {
    @JvmStatic
    fun fromViewModel(viewModel: ScreenViewModel): UiState = ContentState(viewModel)
}
