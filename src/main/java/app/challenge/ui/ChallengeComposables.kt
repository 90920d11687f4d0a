/*
 * Draws a challenge card in Compose from a ChallengeSectionUiState. renderChallenge lays out a
 * rounded, optionally clickable container, draws the header through renderHeader, then hands the
 * entry to renderChallengeEntry, which picks one of three bodies by the entry's runtime type.
 * Nothing here changes state: every click becomes a ChallengeUiAction passed up through the single
 * onAction callback. Colors, shapes, typography and images come from the Ds composition locals,
 * and the visible elements carry test tags for UI tests. The header's optional progress bar
 * animates by itself through renderProgress.
 */
package app.challenge.ui

import V.v_2
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import button.ButtonComponent
import com.norrivia.ds.component.button.DsButtonBackgroundType
import com.norrivia.ds.component.button.DsButtonSizeType
import com.norrivia.ds.component.button.DsButtonVariantType
import image.UserImage
import painter.imagePainter
import rules.MatchRules
import shapes.LocalDsShapes
import theme.LocalDsColors
import theme.LocalDsImages
import typography.LocalDsTypography
import user.CurrentUserRow

/**
 * Used as the easing of the progress tween in renderProgress. As a top-level value, one instance
 * is shared by every composition.
 */
val progressEasing = v_2(0.1f, 1.2f, 0.64f)

@Composable
fun renderChallenge(
    uiState: ChallengeSectionUiState,
    onAction: (ChallengeUiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and clip use the same shape, so the painted corners and the clipped ripple line
    // up.
    val shape = LocalDsShapes.current.rounded
    // Modifier order matters here. clickable comes after clip, so its ripple stays inside the
    // rounded shape. It also comes before padding(16.dp), so the padded margin is part of the
    // touch target too.
    Column(
        modifier = modifier
            .background(
                color = LocalDsColors.current.background,
                shape = shape,
            )
            .clip(shape)
            .clickable(enabled = uiState.clickAction != null) {
                // When clickAction is null, clickable is disabled and shows no ripple. The let
                // only sends an action when one is set.
                uiState.clickAction?.let { onAction(it) }
            }
            .padding(16.dp),
    ) {
        renderHeader(uiState.header)

        renderChallengeEntry(uiState.entry, onAction)
    }
}

@Composable
fun renderChallengeEntry(
    entry: BonusIconIds,
    onAction: (ChallengeUiAction) -> Unit,
) {
    // Chooses the body by runtime type: a single join button for ActionButtonUiModel, a
    // rules-and-avatars prompt for AllOnCourtFilterMapper, or the participation view for
    // CasinoViewBase.
    when (entry) {
        is ActionButtonUiModel -> {
            // remember(onAction) builds a new click lambda only when onAction changes. That keeps
            // the same instance across recompositions.
            renderJoinButton(
                entry,
                onClick = remember(onAction) { { onAction(ChallengeUiAction.JoinButtonClicked) } },
            )
        }

        is AllOnCourtFilterMapper -> {
            renderJoinPrompt(
                entry,
                onClick = remember(onAction) { { onAction(ChallengeUiAction.JoinPromptClicked) } },
            )
        }

        is CasinoViewBase -> {
            renderParticipation(entry)
        }
    }
}

@Composable
fun renderHeader(details: AdditionalDetailsUiModel) {
    Row(
        modifier = Modifier.testTag("header"),
    ) {
        Image(
            painter = imagePainter(LocalDsImages.current.challengeHeader),
            contentDescription = "",
            modifier = Modifier.size(64.dp).testTag("headerImage"),
        )

        // Sits after the 64dp image. That width plus this 8dp start padding gives the 72dp indent
        // that renderJoinButton uses.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            Row {
                Column {
                    Text(
                        text = details.title,
                        modifier = Modifier.testTag("challengeTitle"),
                        color = LocalDsColors.current.primary,
                        style = LocalDsTypography.current.bold.title,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = details.description,
                        modifier = Modifier.testTag("challengeDescription"),
                        color = LocalDsColors.current.onSurface,
                        style = LocalDsTypography.current.regular.body,
                    )
                }

                val type = details.type
                // The badge shows only for a non-null, non-empty type and is uppercased, so
                // "weekly" shows as WEEKLY. The weight(1f) spacer takes the leftover width, which
                // pushes the badge to the row's end.
                if (!type.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = type.uppercase(),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .background(
                                color = LocalDsColors.current.surface,
                                shape = LocalDsShapes.current.rounded,
                            )
                            .padding(4.dp)
                            .testTag("challengeType"),
                        color = LocalDsColors.current.primary,
                        style = LocalDsTypography.current.bold.caption,
                    )
                }
            }

            // progress is nullable. Null hides both the bar and the 8dp spacer above it.
            details.progress?.let { progress ->
                Spacer(modifier = Modifier.height(8.dp))

                renderProgress(progress)
            }

            Spacer(
                modifier = Modifier.height(12.dp),
            )
        }
    }
}

@Composable
fun renderJoinButton(
    button: ActionButtonUiModel,
    onClick: () -> Unit,
) {
    // The 72dp start padding lines the button up under the header text (64dp image + 8dp column
    // padding).
    ButtonComponent(
        text = button.text,
        modifier = Modifier
            .padding(start = 72.dp)
            .testTag("joinButton"),
        backgroundType = DsButtonBackgroundType.ELEVATION,
        variantType = DsButtonVariantType.TERTIARY,
        sizeType = DsButtonSizeType.MEDIUM,
        onClick = onClick,
    )
}

@Composable
fun renderJoinPrompt(
    prompt: AllOnCourtFilterMapper,
    onClick: () -> Unit,
) {
    Spacer(
        modifier = Modifier.height(16.dp),
    )

    MatchRules(
        rules = prompt.rules,
        modifier = Modifier.testTag("joinRules"),
    )

    Spacer(
        modifier = Modifier.height(16.dp),
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalDsColors.current.surface,
                shape = LocalDsShapes.current.rounded,
            )
            .padding(vertical = 12.dp),
    ) {
        // size comes before padding, so the box is 64x32dp and the 16dp horizontal padding leaves
        // a 32x32dp area for the images. The images are passed as a lambda, so they are read when
        // UserImage calls it, not at this call site.
        UserImage(
            JoinUserImageSpec,
            Modifier
                .size(width = 64.dp, height = 32.dp)
                .padding(horizontal = 16.dp)
                .testTag("joinUserImage"),
            { prompt.userImages },
        )

        Column {
            Text(
                text = prompt.title,
                modifier = Modifier.testTag("joinTitle"),
                color = LocalDsColors.current.primary,
                style = LocalDsTypography.current.bold.title,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = prompt.description,
                modifier = Modifier.testTag("joinDescription"),
                color = LocalDsColors.current.primary,
                style = LocalDsTypography.current.regular.body,
            )
            Spacer(modifier = Modifier.height(12.dp))

            ButtonComponent(
                text = prompt.buttonText,
                modifier = Modifier.testTag("joinButton"),
                backgroundType = DsButtonBackgroundType.ELEVATION,
                variantType = DsButtonVariantType.PRIMARY,
                sizeType = DsButtonSizeType.MEDIUM,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun renderProgress(
    target: Float,
) {
    // Starts at 0 and is remembered across recompositions, so the first frame draws an empty bar
    // before the effect below sets the real target.
    val animatedProgress = remember { mutableFloatStateOf(0f) }
    // Every target change waits 800ms and then tweens for 1500ms. For a target of 0.6, the bar
    // stays empty for 0.8s and reaches 60% at 2.3s. A later target moves from the current value,
    // not from zero.
    val progress by animateFloatAsState(
        targetValue = animatedProgress.floatValue,
        animationSpec = TweenSpec(durationMillis = 1500, delay = 800, easing = progressEasing),
        label = "progress",
    )

    // Moving the target after the first composition makes the bar animate from zero.
    LaunchedEffect(target) {
        // Keyed on target, so only a different value relaunches the effect and retargets the
        // animation. Recomposing with the same value does nothing.
        animatedProgress.floatValue = target
    }

    LinearProgressIndicator(
        progress = progress,
        modifier = Modifier
            .clip(LocalDsShapes.current.rounded)
            .fillMaxWidth()
            .height(8.dp)
            .testTag("challengeProgress"),
        color = LocalDsColors.current.accent,
        backgroundColor = LocalDsColors.current.surface,
    )
}

@Composable
fun renderParticipation(participation: CasinoViewBase) {
    val currentUser = participation.currentUser

    // With no current user, neither the row nor its spacer is drawn. The rules block below still
    // renders on its own.
    if (currentUser != null) {
        Spacer(
            modifier = Modifier.height(
                if (participation.rules?.items?.isNotEmpty() == true) {
                    16.dp
                } else {
                    4.dp
                },
            ),
        )

        CurrentUserRow(
            model = currentUser,
            modifier = Modifier.testTag("challengeCurrentUser"),
            isChallengeRendering = true,
        )
    }

    // Null rules and rules with no items are both skipped, so no trailing 16dp spacer is left
    // behind.
    participation.rules?.takeIf { it.items.isNotEmpty() }?.let { rules ->
        Spacer(
            modifier = Modifier.height(16.dp),
        )

        MatchRules(
            rules = rules,
            modifier = Modifier.testTag("joinedRules"),
        )
    }
}
