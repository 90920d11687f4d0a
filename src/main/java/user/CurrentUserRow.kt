package user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import image.UserImage
import image.UserImageSpec
import shapes.LocalDsShapes
import theme.LocalDsColors
import typography.LocalDsTypography

/**
 * The signed-in user's line of a leaderboard or challenge: [position] in the ranking (null while
 * unranked), picture, [name] and [points] (formatted; null for none).
 */
data class CurrentUserRowUiState(
    val name: String,
    val imageUrl: String?,
    val position: String?,
    val points: String?,
)

private val CurrentUserImageSpec = UserImageSpec(size = 32.dp, step = 0.dp, maxCount = 1)

/**
 * The signed-in user's row: position, picture, name and points. Inside a challenge card
 * ([isChallengeRendering]) the row sits on the surface color with rounded corners; elsewhere it
 * is drawn without background.
 */
@Composable
fun CurrentUserRow(
    model: CurrentUserRowUiState,
    modifier: Modifier = Modifier,
    isChallengeRendering: Boolean = false,
) {
    val colors = LocalDsColors.current
    val typography = LocalDsTypography.current
    val background = if (isChallengeRendering) {
        Modifier.background(colors.surface, LocalDsShapes.current.rounded)
    } else {
        Modifier
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(background)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        model.position?.let { position ->
            Text(text = position, color = colors.primary, style = typography.bold.body)
            Spacer(modifier = Modifier.width(8.dp))
        }
        UserImage(CurrentUserImageSpec, Modifier, { listOfNotNull(model.imageUrl) })
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = model.name, color = colors.primary, style = typography.bold.body)
        }
        model.points?.let { points ->
            Text(text = points, color = colors.primary, style = typography.bold.body)
        }
    }
}
