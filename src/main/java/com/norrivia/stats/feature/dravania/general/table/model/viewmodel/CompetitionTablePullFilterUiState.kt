package com.norrivia.stats.feature.dravania.general.table.model.viewmodel

import app.headerfilter.FilterOption

/**
 * One entry of the table subtype filter (a chip above a competition's tables): the subtype's value
 * and its label; [isSelected] when its tables show now.
 */
data class CompetitionTablePullFilterUiState(
    val value: Int,
    val label: String,
    val isSelected: Boolean = false,
) : FilterOption {
    /** The entry of the subtype named [name] whose value is [subtypeValue]. */
    constructor(name: String, subtypeValue: Int) : this(subtypeValue, name)

    /** The subtype's value ([value]), as the table mapper reads it. */
    val subtypeValue: Int
        get() = value

    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = label

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = ""

    override fun getIconRes(): Int? = null

    override fun getTag(): String = value.toString()

    override fun isSelectedOption(): Boolean = isSelected
}
