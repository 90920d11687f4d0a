package app.social.melbetor

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.communities.CheckCommunitiesState
import app.core.adapter.BaseComposeViewHolder
import app.core.buttons.ClickableIconButton
import app.core.theme.ComposeRenderer

/**
 * The bet swipe banner row of the social home feed: a button with the banner's label and icon
 * ([CheckCommunitiesState]) drawn in a ComposeView made for [parent]'s context. A tap calls
 * [onClick] (the feed's listener opens bet swipe).
 */
class ActionButtonViewHolder(
    parent: ViewGroup,
    val onClick: () -> Unit,
) : BaseComposeViewHolder<CheckCommunitiesState>(ComposeView(parent.context)) {

    private val composeView: ComposeView = itemView as ComposeView

    override fun bind(viewModel: CheckCommunitiesState) {
        // Each bind replaces the composition, so the row always shows the last bound banner.
        composeView.setContent {
            ComposeRenderer {
                ClickableIconButton(viewModel, onClick, Modifier.padding(12.dp))
            }
        }
    }
}
