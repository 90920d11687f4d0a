package midador

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import challenge.ChallengeClick
import challenge.PastChallengeItemUiState
import challenge.PastChallengesResult
import theme.LocalDsColors
import typography.LocalDsTypography

/**
 * The challenges history's selection sheet of [screen]'s view model (a plain view; the first
 * commit's is not in the tree): the sheet's title over a row for each past challenge (its name, its
 * type, the day it ended; the picked one marked), a tap on a row picks its division.
 */
@Composable
fun MidaDorContent(screen: MidaDorScreen) {
    val viewModel = screen.getViewModel() as MidaDorViewModel
    val uiState by viewModel.uiState.collectAsState()
    val onAction = MidaDorActionHandler(viewModel)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("challengePicker")) {
        Text(
            text = uiState.title,
            modifier = Modifier.padding(bottom = 8.dp),
            color = LocalDsColors.current.primary,
            style = LocalDsTypography.current.bold.title,
        )
        (uiState as? PastChallengesResult)?.pastChallengeItemUiStates?.forEach { item ->
            PastChallengeRow(item) { onAction(ChallengeClick(item.id)) }
        }
    }
}

@Composable
private fun PastChallengeRow(item: PastChallengeItemUiState, onClick: () -> Unit) {
    val colors = LocalDsColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
            .testTag(if (item.isSelected) "pastChallengeItemSelected" else "pastChallengeItem"),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.name, color = colors.primary, style = LocalDsTypography.current.bold.body)
            Text(text = item.type, color = colors.onSurface, style = LocalDsTypography.current.regular.caption)
            Text(text = item.endedOn, color = colors.onSurface, style = LocalDsTypography.current.regular.caption)
        }
        if (item.isSelected) {
            Text(text = "✓", color = colors.primary, style = LocalDsTypography.current.bold.body)
        }
    }
}
