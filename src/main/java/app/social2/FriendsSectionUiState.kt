package app.social2

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.norrivia.social.feature.app.common.models.SectionHeaderType

/**
 * A section header row of a social list (app.sections.ui.ActionItemViewHolder): its [title], an
 * optional icon on a tinted background, a badge, and the "see more" button ([viewAllLabel]) that
 * is shown while the section has more entries than it lists ([hasMore]). [style] tells which
 * section the header heads.
 */
data class FriendsSectionUiState(
    val title: String,
    val viewAllLabel: String? = null,
    val style: SectionHeaderType? = null,
    val hasMore: Boolean = false,
    @DrawableRes val iconRes: Int? = null,
    @AttrRes val iconBackgroundColor: Int? = null,
    val badgeText: String? = null,
    @AttrRes val badgeBackgroundColor: Int? = null,
    @AttrRes val badgeTextColor: Int? = null,
) {
    /** The text of the "see more" button. */
    val buttonText: String?
        get() = viewAllLabel

    /** The button shows while there is more to see and a label to show. */
    val isButtonVisible: Boolean
        get() = hasMore && !viewAllLabel.isNullOrEmpty()

    val isIconVisible: Boolean
        get() = iconRes != null

    val isBadgeVisible: Boolean
        get() = !badgeText.isNullOrEmpty()
}
