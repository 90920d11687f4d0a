package ui.dialog

import uimodel.BaseViewUiState

/**
 * Completed state. viewUiState chooses between the social share and bet shop content.
 */
data class SuccessUiState(

    override val lottieAnimationRes: Int,
    override val viewUiState: BaseViewUiState

) : DialogUiState()
