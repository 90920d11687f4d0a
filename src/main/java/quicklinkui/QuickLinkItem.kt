package quicklinkui

import androidx.annotation.AttrRes

/**
 * A quick link card of the social home as its click reports it (app.quicklink2.
 * QuickLinkActionListener): where it leads ([linkType]) and the theme attribute of its card's
 * background color ([backgroundColor]).
 */
interface QuickLinkItem {
    val linkType: QuickLinkType

    @get:AttrRes
    val backgroundColor: Int
}
