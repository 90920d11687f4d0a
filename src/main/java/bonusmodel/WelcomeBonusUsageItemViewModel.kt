package bonusmodel

import androidx.annotation.DrawableRes

/**
 * One expandable usage item of a welcome bonus. The header shows the icon, title and award (the
 * arrow only when isExpandable); the expanded content shows the badge icon, primary and secondary
 * texts and the conditions; showDivider draws the line under the item. [id] tells the item apart
 * (the bonus it shows) when it is expanded or folded.
 */
data class WelcomeBonusUsageItemViewModel(
    @DrawableRes val iconRes: Int,
    val title: CharSequence?,
    val award: CharSequence?,
    val isExpandable: Boolean,
    val isExpanded: Boolean,
    @DrawableRes val descriptionIconRes: Int,
    val primaryText: CharSequence?,
    val secondaryText: CharSequence?,
    val conditions: CharSequence?,
    val showDivider: Boolean,
    val id: String = "",
)
