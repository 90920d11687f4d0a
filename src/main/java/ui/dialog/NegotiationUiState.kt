/*
 * Dialog state holding an animation resource and the accept/decline negotiation panel's content.
 */
package ui.dialog

import uimodel.NegotiationViewUiState

data class NegotiationUiState(

    override val lottieAnimationRes: Int,
    override val viewUiState: NegotiationViewUiState

) : DialogUiState()
