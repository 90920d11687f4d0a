package stats.view

import com.norrivia.core.contract.MenuListViewModelBase
import listeners.InvestmentCardStatsClickListener

/**
 * The match stats screen's presenter (StatsPresenter) as its fragment sees it: the screen's
 * lifecycle, and the listener of the stats list's rows.
 */
interface ChatMessageActions : MenuListViewModelBase<StatsView>, InvestmentCardStatsClickListener
