package com.norrivia.social.feature.app.rooms.tickets.models

import app.headerfilter.FilterOption

/**
 * One filter of a betting room's tickets (the room's filters, RoomFilter: its translated [title]
 * and its [type], e.g. "all"); [id] is the type, which picks the tickets asked of the back end and
 * names the filter in analytics (BettingRoomFilters).
 */
data class SocialRoomTicketsFilter(
    val title: String,
    val type: String,
) : FilterOption {
    val id: String
        get() = type

    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = title

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = ""

    override fun getIconRes(): Int? = null

    override fun getTag(): String? = type
}
