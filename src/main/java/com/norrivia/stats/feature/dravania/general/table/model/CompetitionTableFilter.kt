package com.norrivia.stats.feature.dravania.general.table.model

import app.headerfilter.FilterOption

/**
 * One option of a competition table's filter row (a chip): the table counted over all matches, home
 * matches or away matches ([type]), with its [label]; [isSelected] when it is the table's filter now.
 */
data class CompetitionTableFilter(
    val type: Type,
    val label: String,
    val isSelected: Boolean = false,
) : FilterOption {
    /** Which of a table's matches its rows count. */
    enum class Type {
        ALL,
        HOME,
        AWAY,
    }

    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = label

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = ""

    override fun getIconRes(): Int? = null

    override fun getTag(): String = type.name

    override fun isSelectedOption(): Boolean = isSelected
}
