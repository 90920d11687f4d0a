/*
 * Hosts a ComposeView in a list item; each bind replaces its content with ActionButtonContent for
 * the new state, passing this holder so the button reaches onClick.
 */
package app.sections.ui

import androidx.compose.ui.platform.ComposeView
import app.communities.CheckCommunitiesState
import app.core.adapter.BaseComposeViewHolder

class ComposeItemViewHolder(val composeView: ComposeView, val onClick: () -> Unit) :
    BaseComposeViewHolder<CheckCommunitiesState>(composeView) {

    override fun bind(viewModel: CheckCommunitiesState) {
        composeView.setContent {
            ActionButtonContent(viewModel, this@ComposeItemViewHolder)
        }
    }
}
