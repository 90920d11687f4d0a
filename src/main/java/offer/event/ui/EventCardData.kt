package offer.event.ui

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The header of a list of events (a competition, "In play", a home section): its flag or icon,
 * [title], the badges (hot, promotion, special, live, BeltaTix), the favourite star and the
 * "show more" label with the navigation args ([inputData]) that a tap on the header opens.
 *
 * A null [isFavorite] hides the star; a null [inputData] makes the header not clickable.
 * [isItFirstMatch] marks the header above the first section of a list, [isCollapsed] whether its
 * events are folded (null: the header cannot fold) and [isSelected] a header shown as selected.
 */
data class EventCardData(
    val flagData: RemoteFlagViewModel? = null,
    val title: CharSequence? = null,
    val bottomLabel: CharSequence? = null,
    val inputData: Any? = null,
    val iconRes: Int? = null,
    val footerLabel: CharSequence? = null,
    val promotionIcon: Int? = null,
    val beltaTixText: CharSequence? = null,
    val isFavorite: Boolean? = null,
    val isCollapsed: Boolean? = null,
    val isItFirstMatch: Boolean = false,
    val isSelected: Boolean = false,
    val isHot: Boolean = false,
    val isSpecial: Boolean = false,
    val isLive: Boolean = false,
) {
    val flag: RemoteFlagViewModel? get() = flagData

    /** The "show more" label, or null when the section shows all its events. */
    val seeAllLabel: CharSequence? get() = bottomLabel

    /** What a tap on the header opens, or null when the header is not clickable. */
    val clickData: Any? get() = inputData

    val isFavourite: Boolean? get() = isFavorite

    /** The args that the card's header opens (a competition's details, for one), as its input data. */
    val argsData: Any? get() = inputData
}
