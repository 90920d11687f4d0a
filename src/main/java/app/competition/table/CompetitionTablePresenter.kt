package app.competition.table

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of a competition's table page as the page and its rows see it: it drives the
 * [CompetitionTableView] (CompetitionTableFragment). The page's scope declares it under this type;
 * news.list.ViewModelSelector resolves it (case 12).
 */
interface CompetitionTablePresenter : MenuListViewModelBase<CompetitionTableView>
