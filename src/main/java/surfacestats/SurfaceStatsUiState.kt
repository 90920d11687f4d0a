package surfacestats

import androidx.annotation.AttrRes

/**
 * One surface row of the tennis player's surface stats. [groundType] is the surface badge (its
 * label and the theme colour attribute of its tint); a disabled row is drawn dimmed, and
 * [hideDivider] hides the divider under the last row while keeping its space.
 */
data class SurfaceStatsUiState(
    val isEnabled: Boolean,
    val groundType: GroundType?,
    val titleText: CharSequence?,
    val subtitleText: CharSequence?,
    val centerValue: CharSequence?,
    val secondaryText: CharSequence?,
    val trailingValue: CharSequence?,
    val suffixText: CharSequence?,
    val hideDivider: Boolean,
) {
    /** Surface badge: its label and the theme colour attribute that tints it. */
    data class GroundType(
        val text: CharSequence,
        @AttrRes val colorRes: Int,
    )
}
