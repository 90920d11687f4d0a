/*
 * Draws a challenge section inside ComposeRenderer. Actions are routed to the holder's onAction,
 * with 12 dp horizontal padding and a test tag.
 */
package app.challenge.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.core.theme.ComposeRenderer

internal class ChallengeComposeLambda(
    val viewModel: ChallengeSectionUiState,
    val holder: ChallengeComposeHolder
) {

    @Composable
    operator fun invoke() {
        ComposeRenderer {
            renderChallenge(
                uiState = viewModel,
                onAction = holder::onAction,
                modifier = c_2.a
                    .padding(horizontal = 12.dp)
                    .testTag("challenge"),
            )
        }
    }
}
