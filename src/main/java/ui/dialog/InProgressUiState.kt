/*
 * Dialog state for work in progress, holding an animation resource and an optional status label.
 */
package ui.dialog

data class InProgressUiState(

    override val lottieAnimationRes: Int,
    val inProgressLabel: CharSequence?

) : DialogUiState()
