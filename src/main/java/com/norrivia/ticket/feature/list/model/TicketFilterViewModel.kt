package com.norrivia.ticket.feature.list.model

import app.headerfilter.FilterOption

/**
 * One filter of a ticket list's header: its type and the texts and style that draw it.
 */
data class TicketFilterViewModel(
    val ticketFilterType: TicketFilterType,
    private val title: CharSequence,
    private val themeResId: Int,
    private val subtitle: String = "",
    private val description: String = "",
    private val iconRes: Int? = null,
) : FilterOption {
    override fun getThemeResId(): Int = themeResId

    override fun getTitle(): CharSequence = title

    override fun getSubtitle(): String = subtitle

    override fun getDescription(): String = description

    override fun getIconRes(): Int? = iconRes
}
