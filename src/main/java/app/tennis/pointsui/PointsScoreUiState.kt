/*
 * One team's score cell: its text, a packed colour int, a typeface style constant, and an optional
 * point-type drawable.
 */
package app.tennis.pointsui

import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class PointsScoreUiState(
    val value: String,
    @ColorInt val textColor: Int,
    @Typeface.Style val typeface: Int,
    @DrawableRes val pointTypeIcon: Int?
)
