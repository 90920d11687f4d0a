package app.communities

import androidx.annotation.DrawableRes

/**
 * The "check communities" button at the end of a betting room's tickets list: its [text] and the
 * icon drawn before it ([iconRes], none when null).
 */
data class CheckCommunitiesState(
    val text: String,
    @DrawableRes val iconRes: Int? = null,
)
