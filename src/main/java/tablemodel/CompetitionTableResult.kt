package tablemodel

import app.stats.state.CompetitionTableHeaders

/**
 * What a competition's table page shows (app.competition.table.CompetitionTableFragment): the
 * column headers of the table at the top of the list ([headers], which its sticky header shows;
 * null without tables), the list's rows ([listData]: the rows that app.table.ui.CompetitionTableMapper
 * builds, com.norrivia.core.list.CommonAdapterItem of CompetitionTablesAdapter.ViewType and
 * spaces), and the toolbar's live toggle: shown when a table is live ([isLiveToggleVisible]) and
 * whether the live tables are shown ([isLiveToggleOn]).
 */
data class CompetitionTableResult(
    val headers: CompetitionTableHeaders?,
    val listData: List<Any>,
    val isLiveToggleVisible: Boolean,
    val isLiveToggleOn: Boolean,
)
