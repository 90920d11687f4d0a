package com.norrivia.stats.feature.matchdetails.nba.lineups.model

import app.headerfilter.FilterOption

/**
 * One option of a basketball lineup's filter (≈ValreTo): all players or only those on court, with
 * its label and the match and team it filters.
 */
data class ValreToAllOnCourtFilter(
    val type: Type,
    val label: String,
    val sportId: Int,
    val matchId: Long,
    val teamName: String,
) : FilterOption {
    enum class Type {
        ALL,
        ON_COURT,
    }

    /** The option's type, as the lineups' filter state stores it. */
    val value: Type
        get() = type

    /** The option's label, as the analytics name it. */
    val name: String
        get() = label

    /** The match, as the analytics name it. */
    val eventId: Long
        get() = matchId

    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = label

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = teamName

    override fun getIconRes(): Int? = null

    override fun getTag(): String = type.name
}
