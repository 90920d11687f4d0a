/*
 * Draws the challenge rules dialog from a ChallengeRulesUiState in one scrolling column, with the
 * close glyph as its only clickable element; the caller decides what ActionDismiss does. Empty
 * texts are skipped, so the mapper's empty state shows only the close glyph.
 */
package app.social.challengerules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.social.state.ActionDismiss
import ui.ActionData

/**
 * The challenge rules dialog's content: the challenge's title and description over its rules, one
 * line each, and a close control (tagged "challengeRulesClose") that sends [ActionDismiss] to [onAction].
 */
@Composable
fun ChallengeRulesContent(uiState: ChallengeRulesUiState, onAction: (ActionData) -> Unit) {
    // verticalScroll comes before padding, so the padding scrolls with the content, and a long
    // rule list scrolls instead of being cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("challengeRules"),
    ) {
        Text(text = "✕", modifier = Modifier.testTag("challengeRulesClose").clickable { onAction(ActionDismiss) })
        // Skips empty texts, as in ChallengeRulesMapper's emptyUiState, so no blank padded line
        // appears before the challenge is known.
        if (uiState.title.isNotEmpty()) {
            Text(text = uiState.title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(top = 8.dp))
        }
        if (uiState.description.isNotEmpty()) {
            Text(text = uiState.description, modifier = Modifier.padding(top = 8.dp))
        }
        // Each rule gets a bullet prefix, and an empty list draws nothing.
        uiState.rules.forEach { rule ->
            Text(text = "• $rule", modifier = Modifier.padding(top = 8.dp))
        }
    }
}
