package rankings

import androidx.annotation.DrawableRes

/**
 * How far a player moved in the rankings since the last update: the arrow icon ([iconRes], up or
 * down), the number of places as text ([value]) and whether the arrow is the negative (red) one.
 */
data class RankMovementItem(
    @DrawableRes val iconRes: Int,
    val value: String,
    val isNegative: Boolean,
)
