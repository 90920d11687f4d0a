/*
 * Draws the compose item's content: a ClickableIconButton, wrapped in ComposeRenderer, showing the
 * given state.
 */
package app.sections.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.communities.CheckCommunitiesState
import app.core.buttons.ClickableIconButton
import app.core.theme.ComposeRenderer

@Composable
fun ActionButtonContent(viewModel: CheckCommunitiesState, owner: ComposeItemViewHolder) {
    ComposeRenderer {
        // Taps are routed to the owning holder's onClick, the callback its creator supplied.
        ClickableIconButton(
            viewModel,
            owner.onClick,
            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.a, 12.dp)
        )
    }
}
