/*
 * Renders a challenge section's state into its ComposeView, passing the state and this holder to
 * ChallengeComposeLambda for drawing.
 */
package app.challenge.ui

import app.core.adapter.BaseComposeViewHolder as ViewHolder
import androidx.compose.ui.platform.ComposeView

internal class ChallengeComposeHolder(
    val composeView: ComposeView,
    val onJoinChallengesClicked: () -> Unit,
    val onOpenChallengeDetailsClicked: () -> Unit,
    val onOpenChallengesClicked: () -> Unit,
) : ViewHolder<ChallengeSectionUiState>(composeView) {

    override fun bind(viewModel: ChallengeSectionUiState) {
        // Each bind replaces the view's whole composition content, so a rebind redraws with the
        // new state.
        composeView.setContent {
            ChallengeComposeLambda(
                viewModel = viewModel,
                holder = this,
            ).invoke()
        }
    }
}
