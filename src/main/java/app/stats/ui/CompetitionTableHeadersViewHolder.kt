/*
 * Renders the row of column headers. Construction inflates the row through HeadersItemInflater and
 * gives the headers view the shared pool plus its own StickyHeaderDecoration. Each bind records
 * the headers key for getItemKey and sets the layout flags. It then passes the headers to the view
 * with two HeaderSwitchListener instances, variant 0 for the left arrow and 1 for the right.
 */
package app.stats.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.competition.table.CompetitionTablePresenter
import app.extensions.inflateWith
import app.recycler.BaseViewHolder
import app.recycler.setLayoutFlags
import app.standings.table.KeyedTableItem
import app.stats.state.CompetitionTableHeaders
import app.stats.table.StickyHeaderDecoration
import com.norrivia.stats.feature.databinding.ItemCompetitionTableHeadersBinding

class CompetitionTableHeadersViewHolder(
    parent: ViewGroup,
    headersViewPool: RecyclerView.RecycledViewPool,
    val actionListener: CompetitionTablePresenter,
) : BaseViewHolder<ItemCompetitionTableHeadersBinding>(parent.inflateWith(HeadersItemInflater)!!), KeyedTableItem {

    private var headersKey: String = ""

    init {
        // Created for each holder; only the pool is shared between holders.
        val adapter = StickyHeaderDecoration()
        binding.competitionTableHeadersView.setPoolAndDecoration(headersViewPool, adapter)
    }

    override fun getItemKey(): String = headersKey

    override fun bind(binding : ViewBinding, uiState: Any) {
        binding as ItemCompetitionTableHeadersBinding
        val item = uiState as CompetitionTableHeaders
        headersKey = item.headersKey
        // The row counts as top only while expanded and is never marked as bottom.
        setLayoutFlags(isTop = item.isExpanded, isBottom = false)
        binding.competitionTableHeadersView.setHeaders(
            headers = item,
            leftArrowClickListener = HeaderSwitchListener(this, item, 0),
            rightArrowClickListener = HeaderSwitchListener(this, item, 1)
        )
    }
}
