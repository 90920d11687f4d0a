/*
 * Draws a challenge's details from its view model's state. ChallengeDetailsContent casts the
 * fragment's view model, collects its uiState and hands each value to ChallengeDetailsScreen. That
 * screen lays out a scrolling column: the challenge title and the header title, each only when not
 * empty, then one StandingsRowItem per standings row, in list order. StandingsRowItem gives the
 * current user's row the surface colour and the other rows the background colour.
 */
package app.challenge.details

import androidx.compose.foundation.background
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
import challengedetailsui.ChallengeDetailsUiState
import theme.LocalDsColors
import typography.LocalDsTypography

/** The challenge details of [fragment]'s view model: the challenge's name over its division's standings. */
@Composable
fun ChallengeDetailsContent(fragment: ChallengeDetailsFragment) {
    // The cast throws a ClassCastException if the fragment provides a view model of another type.
    val viewModel = fragment.provideViewModel() as ChallengeDetailsViewModel
    // Each new value of the uiState flow recomposes the screen with it.
    val uiState by viewModel.uiState.collectAsState()
    ChallengeDetailsScreen(uiState)
}

@Composable
fun ChallengeDetailsScreen(uiState: ChallengeDetailsUiState) {
    // Scroll comes before padding, so the 16 dp padding scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("challengeDetails"),
    ) {
        if (uiState.title.isNotEmpty()) {
            Text(
                text = uiState.title,
                modifier = Modifier.testTag("challengeName"),
                color = LocalDsColors.current.primary,
                style = LocalDsTypography.current.bold.title,
            )
        }
        if (uiState.header.title.isNotEmpty()) {
            Text(
                text = uiState.header.title,
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                color = LocalDsColors.current.onSurface,
                style = LocalDsTypography.current.regular.caption,
            )
        }
        // With no rows, nothing shows below the titles.
        uiState.rows.forEach { row -> StandingsRowItem(row) }
    }
}

/** A row of a division's standings (the challenge details' and the challenges history's): rank, user, points; the user's own row stands out. */
@Composable
internal fun StandingsRowItem(row: StandingsRow) {
    val colors = LocalDsColors.current
    // Background comes before padding, so the highlight also covers the 8 dp above and below the
    // text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (row.isCurrentUser) colors.surface else colors.background)
            .padding(vertical = 8.dp)
            .testTag("standingsRow"),
    ) {
        Text(text = row.rank.toString(), color = colors.primary, style = LocalDsTypography.current.bold.body)
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 gives the name all the width left over, which pushes the points to the row's
        // end.
        Text(text = row.userName, modifier = Modifier.weight(1f), color = colors.primary, style = LocalDsTypography.current.regular.body)
        Text(text = row.points, color = colors.primary, style = LocalDsTypography.current.bold.body)
    }
}
