package app.competition.table

import app.stats.state.CompetitorRow
import app.stats.state.FilterSection
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableFilter
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTablePullFilterUiState

/**
 * The presenter of a competition's table page as the page and its rows see it: it drives the
 * [CompetitionTableView] (CompetitionTableFragment) and takes the rows' actions (app.stats.ui's
 * holders). The page's scope declares it under this type; news.list.ViewModelSelector resolves it
 * (case 12).
 */
interface CompetitionTablePresenter : MenuListViewModelBase<CompetitionTableView> {

    /** A tap on a competitor's row: his team's details. */
    fun onCompetitorClick(item: CompetitorRow)

    /** A tap on a chip of a table's filter row ([section]): the table counts [filter]'s matches. */
    fun onTrendsFilterClick(filter: CompetitionTableFilter, section: FilterSection)

    /** A tap on an option of the tables' subtype filter: the tables of [filter]'s subtype show. */
    fun onPullFilterClick(filter: CompetitionTablePullFilterUiState)
}
