package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The design system's illustration drawables (resource ids): [challengeHeader] heads a challenge
 * card.
 */
class DsImages(
    val challengeHeader: Int,
)

/** The design-system images of the composition. */
val LocalDsImages = staticCompositionLocalOf {
    DsImages(challengeHeader = com.norrivia.sport.R.drawable.ic_challenge_header)
}
