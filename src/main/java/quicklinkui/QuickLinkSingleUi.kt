package quicklinkui

import androidx.annotation.AttrRes

/**
 * A quick link shown alone on a full-width card (app.quicklink2.QuickLinkSingleViewHolder): where
 * it leads and its card's background color (a theme attribute; 0 keeps the default card color).
 */
data class QuickLinkSingleUi(
    override val linkType: QuickLinkType,
    @AttrRes override val backgroundColor: Int = 0,
) : QuickLinkItem
