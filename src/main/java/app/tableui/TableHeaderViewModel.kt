package app.tableui

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The header of one standings table: its title and flag, the period tabs (all, home, away...)
 * with the selected one, and whether the live icon shows.
 */
data class TableHeaderViewModel(
    val tableId: String?,
    val title: String?,
    val flagViewModel: RemoteFlagViewModel?,
    val periods: List<String>?,
    val selectedPeriodPosition: Int,
    val showLiveIcon: Boolean,
)
