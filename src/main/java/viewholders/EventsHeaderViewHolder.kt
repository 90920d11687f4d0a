package viewholders

import android.view.ViewGroup
import listeners.StatsActionListener
import periods.PeriodTabsViewHolder

/**
 * The header of the match stats' events (timeline) section: its title ([bindHeader]); the section
 * has no period tabs, so a tab tap does nothing.
 */
class EventsHeaderViewHolder(
    parent: ViewGroup,
    val actionListener: StatsActionListener,
) : PeriodTabsViewHolder(parent) {

    override fun onPeriodSelected(first: Int, second: String) = Unit
}
