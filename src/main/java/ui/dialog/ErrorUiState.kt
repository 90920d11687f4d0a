/*
 * Dialog state holding an animation resource and the error view's content.
 */
package ui.dialog

import uimodel.ErrorViewUiState

data class ErrorUiState(

    override val lottieAnimationRes: Int,
    override val viewUiState: ErrorViewUiState

) : DialogUiState()
