/*
 * Draws a clickable row from its state: an optional 16dp icon and a bold text, 8dp apart and
 * centered, in the theme's primary text color.
 */
package app.core.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.communities.CheckCommunitiesState
import theme.LocalAppColors
import typography.LocalAppTypography

/**
 * A text button with an optional icon before its text ([state]); a click anywhere on it calls
 * [onClick].
 */
@Composable
fun ClickableIconButton(
    state: CheckCommunitiesState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable is chained after the caller's modifier, so the whole row is the touch target, with
    // any size or padding passed in.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon resource the row holds only the text, which stays centered.
        state.iconRes?.let { iconRes ->
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        // Color and style come from the theme's composition locals, so the text follows the
        // enclosing theme.
        Text(
            text = state.text,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bold.textStyle,
        )
    }
}
