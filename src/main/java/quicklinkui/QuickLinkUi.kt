package quicklinkui

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * One quick link card of a pair (app.quicklink2.QuickLinkDoubleViewHolder): where it leads, its
 * icon ([iconResId], none when null), its [label] and its card's background color (a theme
 * attribute; 0 keeps the default card color).
 */
data class QuickLinkUi(
    override val linkType: QuickLinkType,
    @DrawableRes val iconResId: Int?,
    val label: String,
    @AttrRes override val backgroundColor: Int = 0,
) : QuickLinkItem {
    /** The icon that the card shows. */
    val icon: Int?
        get() = iconResId

    /** The title that the card shows. */
    val title: String
        get() = label
}
