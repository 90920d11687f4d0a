/*
 * Lays out a challenge's rules as a column with 4 dp between entries: a bold heading in the
 * primary color, then one row per rule line with a bullet and the indented text, styled from the
 * design system's composition locals.
 */
package rules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalDsColors
import typography.LocalDsTypography

/**
 * The rules of a challenge: the heading (left out when blank), then each rule line in order as a
 * bulleted line.
 */
@Composable
fun MatchRules(
    rules: RulesUiState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // A title of only whitespace is skipped as well, so no empty heading row or extra gap
        // appears.
        if (rules.title.isNotBlank()) {
            Text(
                text = rules.title,
                color = LocalDsColors.current.primary,
                style = LocalDsTypography.current.bold.body,
            )
        }
        // With no rule lines only the heading shows, or nothing at all.
        rules.rules.forEach { rule ->
            Row {
                // The bullet is its own Text, so a wrapped rule line stays aligned 8 dp after it.
                Text(text = "•", color = LocalDsColors.current.onSurface, style = LocalDsTypography.current.regular.body)
                Text(
                    text = rule,
                    modifier = Modifier.padding(start = 8.dp),
                    color = LocalDsColors.current.onSurface,
                    style = LocalDsTypography.current.regular.body,
                )
            }
        }
    }
}
