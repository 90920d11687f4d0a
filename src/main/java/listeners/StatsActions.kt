package listeners

import models.FirstLegModel
import models.HighlightsBlockModel
import otherinfo.OtherInfoItem
import models.StatsBlockModel

/**
 * What the rows of the match stats list (stats.match.adapter.StatsAdapter) ask of their screen:
 * a period's tab, or a section's show-more, was tapped. The match stats presenter
 * (stats.view.StatsPresenter) hears them.
 */
interface StatsActions

/**
 * The stats list's rows' listener as the rows' holders take it: a tap on the statistics' or the
 * events' show-more, on a link of the other information, on the first leg's match.
 */
interface StatsActionListener : StatsActions {
    fun onStatisticsShowMoreClick(model: StatsBlockModel) {}

    fun onEventsShowMoreClick(model: HighlightsBlockModel) {}

    fun onInfoClick(item: OtherInfoItem) {}

    fun onFirstLegMatchClick(model: FirstLegModel) {}
}

/**
 * The stats list's listener as the adapter takes it: the rows' actions and the super stats card's
 * page changes ([onSuperStatsPageChange], the index of the card's page shown now).
 */
interface InvestmentCardStatsClickListener : StatsActionListener {
    fun onSuperStatsPageChange(page: Int) {}
}
