package challengeshistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import challengedetails.StandingsRow
import theme.LocalDsColors
import typography.LocalDsTypography

/**
 * The challenges history of [viewModel]: its title, the selector of the past challenge (a tap opens
 * the selection sheet) and the final standings of that challenge's division.
 */
@Composable
fun ChallengesHistoryContent(viewModel: ChallengesHistoryViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val colors = LocalDsColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("challengesHistory"),
    ) {
        Text(text = uiState.title, color = colors.primary, style = LocalDsTypography.current.bold.title)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.onSelectionClick() }
                .padding(vertical = 12.dp)
                .testTag("pastChallengeSelector"),
        ) {
            Text(text = uiState.selectionLabel, color = colors.onSurface, style = LocalDsTypography.current.regular.caption)
            Text(text = uiState.selectedName, color = colors.primary, style = LocalDsTypography.current.bold.body)
            if (uiState.endedOn.isNotEmpty()) {
                Text(text = uiState.endedOn, color = colors.onSurface, style = LocalDsTypography.current.regular.caption)
            }
        }
        uiState.rows.forEach { row -> StandingsRowItem(row) }
    }
}

@Composable
private fun StandingsRowItem(row: StandingsRow) {
    val colors = LocalDsColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (row.isCurrentUser) colors.surface else colors.background)
            .padding(vertical = 8.dp)
            .testTag("standingsRow"),
    ) {
        Text(text = row.rank.toString(), color = colors.primary, style = LocalDsTypography.current.bold.body)
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = row.userName, modifier = Modifier.weight(1f), color = colors.primary, style = LocalDsTypography.current.regular.body)
        Text(text = row.points, color = colors.primary, style = LocalDsTypography.current.bold.body)
    }
}
