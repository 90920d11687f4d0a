package feedmapper

import flow.ExploreFeedContentsStore
import localization.LocalizationManager
import sectionheader.DeepDiveTarget
import sectionheader.PopularTarget
import java.util.Locale

/**
 * Turns the explore feed's screen state into its list: the title, then the header of the tickets'
 * section (their filter's; a tap opens its deep dive) and a row per ticket (or the empty text when
 * there are none), then the popular analyses' header while there are any (a tap opens their list).
 * The refresh indicator is off: a new state means the load is done.
 */
class ExploreFeedListMapper(private val localizationManager: LocalizationManager) {

    fun map(state: ExploreFeedListInput): ExploreFeedListState {
        val rows = buildList<ExploreFeedRow> {
            add(ExploreFeedHeaderRow(localizationManager.getString(KEY_TITLE)))
            if (state.feed.isEmpty()) {
                add(ExploreFeedEmptyRow(localizationManager.getString(KEY_EMPTY)))
            } else {
                val filter = ExploreFeedContentsStore.DEFAULT_FILTER
                add(ExploreFeedHeaderRow(ExploreFilterMapper(localizationManager).map(filter).title, DeepDiveTarget(filter.analyticsName)))
            }
            state.feed.forEach { ticket ->
                add(
                    ExploreFeedTicketRow(
                        id = ticket.ticketId,
                        userId = ticket.owner.id,
                        username = ticket.owner.name.orEmpty(),
                        coefficient = String.format(Locale.ROOT, "%.2f", ticket.coefficient),
                        selections = ticket.selections.map { "${it.eventName}: ${it.oddName}" },
                        copyLabel = localizationManager.getString(KEY_COPY),
                        isCopying = ticket.isCopying || ticket.ticketId in state.copying,
                    ),
                )
            }
            if (state.labels.popularAnalysesCount > 0) add(ExploreFeedHeaderRow(localizationManager.getString(KEY_ANALYSES), PopularTarget))
        }
        return ExploreFeedListState(isRefreshing = false, rows = rows)
    }

    companion object {
        const val KEY_TITLE = "social.feed.tab_explore.title"
        const val KEY_EMPTY = "social.feed.explore.empty"
        const val KEY_COPY = "social.ticket.copy"
        const val KEY_ANALYSES = "social.analysis.feed_title"
    }
}
