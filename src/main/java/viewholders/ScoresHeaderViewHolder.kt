package viewholders

import android.view.ViewGroup
import listeners.StatsActionListener
import periods.PeriodTabsViewHolder

/**
 * The header of the match stats' scores section: its title ([bindHeader]); the section has no
 * period tabs, so a tab tap does nothing.
 */
class ScoresHeaderViewHolder(
    parent: ViewGroup,
    val actionListener: StatsActionListener,
) : PeriodTabsViewHolder(parent) {

    override fun onPeriodSelected(first: Int, second: String) = Unit
}
