/*
 * Draws the profile's challenges page from a ChallengesViewState and reports taps to the caller as
 * ChallengesAction values through onAction, whose return value is ignored. The top composable
 * chooses a layout by the state's type. ChallengeContent gets a scrolling column with the active
 * section and an optional past section. EmptyUiState gets the empty content, and any other state
 * gets a centred loader. Each private composable draws one part, and parts the state leaves out
 * (empty rules, no next or past challenge, no stats, no button) are skipped. The active card's
 * join taps become JoinChallengesClick, and both the past section's tap and the empty state's
 * button send OpenPastChallengeClick.
 */
package challenges2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.challenge.ui.ChallengeUiAction
import app.challenge.ui.renderChallenge
import button.ButtonComponent
import challenge.header.ChallengeHeaderUiState
import challenge2.ActiveChallengeSectionUiState
import challenge2.ChallengeContent
import challenge2.ChallengesAction
import challenge2.ChallengesViewState
import challenge2.EmptyUiState
import challenge2.JoinChallengesClick
import challenge2.NextChallengeSectionUiState
import challenge2.OpenDetailsClick
import challenge2.OpenPastChallengeClick
import challenge2.PastChallengeSectionUiState
import com.norrivia.ds.component.button.DsButtonBackgroundType
import com.norrivia.ds.component.button.DsButtonSizeType
import com.norrivia.ds.component.button.DsButtonVariantType
import rules.RulesUiState
import theme.LocalDsColors
import typography.LocalDsTypography

/**
 * The challenges page of the user's profile: a loader until the first state, the empty state (no
 * running challenge; its button opens the past challenges) or the running challenge (its card,
 * rules and the upcoming challenge) with the last past challenge below. The card's join taps join
 * the challenge, a tap on the card opens its details, a tap on the past challenge its history.
 */
@Composable
fun ChallengesProfileScreen(
    uiState: ChallengesViewState,
    onAction: (ChallengesAction) -> Any?,
) {
    // The branch is chosen by runtime type. Any state that is neither ChallengeContent nor
    // EmptyUiState, including a new kind, falls to the loader instead of failing.
    when (uiState) {
        is ChallengeContent -> Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp)
                .testTag("challengesContent"),
        ) {
            // Content always has the active section; the past section is drawn below it only when
            // its state is non-null.
            ActiveSection(uiState.activeChallengeSectionUiState, onAction)
            uiState.pastChallengeSectionUiState?.let { PastSection(it, onAction) }
        }
        is EmptyUiState -> EmptyContent(uiState, onAction)
        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.testTag("challengesLoading"))
        }
    }
}

/**
 * Adds no container of its own, so the header, card, rules and next section it emits stack
 * straight into the caller's scrolling Column.
 */
@Composable
private fun ActiveSection(section: ActiveChallengeSectionUiState, onAction: (ChallengesAction) -> Any?) {
    SectionHeader(section.headerUiState)
    renderChallenge(
        uiState = section.challengeUiState,
        onAction = { action ->
            when (action) {
                // Both join taps collapse into the same JoinChallengesClick, so the caller cannot
                // tell the button from the prompt.
                ChallengeUiAction.JoinButtonClicked, ChallengeUiAction.JoinPromptClicked -> onAction(JoinChallengesClick.INSTANCE)
                ChallengeUiAction.OpenChallengeDetails -> onAction(OpenDetailsClick.INSTANCE)
                // The page is the list of challenges already.
                ChallengeUiAction.OpenChallenges -> Unit
            }
        },
        modifier = Modifier.padding(horizontal = 12.dp).testTag("challenge"),
    )
    // Rules emits nothing when the rules state is empty, so no gap is left between the card and
    // the next section.
    Rules(section.rulesUiState)
    section.nextChallengeSectionUiState?.let { NextSection(it) }
}

/**
 * Shared by the active, next and past sections with the same padding and test tag, so a test
 * looking for "sectionHeader" can find several nodes.
 */
@Composable
private fun SectionHeader(header: ChallengeHeaderUiState) {
    Text(
        text = header.title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).testTag("sectionHeader"),
        color = LocalDsColors.current.primary,
        style = LocalDsTypography.current.bold.title,
    )
}

@Composable
private fun Rules(rules: RulesUiState) {
    // The early return happens before the Column, so an empty rules state leaves neither its title
    // nor its padding on screen.
    if (rules.isEmpty) return
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).testTag("challengeRules")) {
        Text(text = rules.title, color = LocalDsColors.current.primary, style = LocalDsTypography.current.bold.body)
        // A 4dp spacer comes before every rule, including the first, so the spacing between the
        // title and the first rule matches the spacing between rules.
        rules.rules.forEach { rule ->
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = rule, color = LocalDsColors.current.onSurface, style = LocalDsTypography.current.regular.body)
        }
    }
}

/**
 * Takes no onAction, so the upcoming challenge is shown as text only and cannot be tapped.
 */
@Composable
private fun NextSection(next: NextChallengeSectionUiState) {
    SectionHeader(next.headerUiState)
    Column(modifier = Modifier.padding(horizontal = 16.dp).testTag("nextChallenge")) {
        Text(text = next.challengeUiState.title, color = LocalDsColors.current.primary, style = LocalDsTypography.current.bold.body)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = next.challengeUiState.description, color = LocalDsColors.current.onSurface, style = LocalDsTypography.current.regular.body)
    }
}

@Composable
private fun PastSection(past: PastChallengeSectionUiState, onAction: (ChallengesAction) -> Any?) {
    SectionHeader(past.headerUiState)
    val challenge = past.challengeUiState
    // clickable comes before padding, so the tap area is the full row width including the 16dp
    // sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(OpenPastChallengeClick.INSTANCE) }
            .padding(horizontal = 16.dp)
            .testTag("pastChallenge"),
    ) {
        Text(text = challenge.name, color = LocalDsColors.current.primary, style = LocalDsTypography.current.bold.body)
        Text(text = challenge.type, color = LocalDsColors.current.onSurface, style = LocalDsTypography.current.regular.caption)
        Text(text = challenge.endedOn, color = LocalDsColors.current.onSurface, style = LocalDsTypography.current.regular.caption)
        // Without the current user's stats, the rank line and its spacer are both left out.
        challenge.currentUserStatsUiState?.let { stats ->
            Spacer(modifier = Modifier.height(4.dp))
            // With rank 3 and label L, this shows "#3 L".
            Text(
                text = "#${stats.rank} ${stats.label}",
                modifier = Modifier.testTag("pastChallengeRank"),
                color = LocalDsColors.current.primary,
                style = LocalDsTypography.current.regular.body,
            )
        }
    }
}

/**
 * Fills the space with 24dp padding and centres children horizontally only; they start at the top.
 */
@Composable
private fun EmptyContent(empty: EmptyUiState, onAction: (ChallengesAction) -> Any?) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).testTag("challengesEmpty"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = empty.title, color = LocalDsColors.current.primary, style = LocalDsTypography.current.bold.title)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = empty.description, color = LocalDsColors.current.onSurface, style = LocalDsTypography.current.regular.body)
        // The button is optional. When present it sends the same OpenPastChallengeClick as a tap
        // on the past section.
        empty.buttonUiState?.let { button ->
            Spacer(modifier = Modifier.height(16.dp))
            ButtonComponent(
                text = button.text,
                modifier = Modifier.testTag("pastChallengesButton"),
                backgroundType = DsButtonBackgroundType.ELEVATION,
                variantType = DsButtonVariantType.TERTIARY,
                sizeType = DsButtonSizeType.MEDIUM,
                onClick = { onAction(OpenPastChallengeClick.INSTANCE) },
            )
        }
    }
}
