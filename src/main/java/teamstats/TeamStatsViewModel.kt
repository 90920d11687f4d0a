package teamstats

import com.norrivia.core.contract.MenuListViewModelBase

/** The presenter of the team stats page ([TeamStatsPresenter]), as the page holds it. */
interface TeamStatsViewModel : MenuListViewModelBase<TeamStatsView>
