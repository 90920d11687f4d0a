package tableadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.competition.table.CompetitionTablePresenter
import app.table.ui.CompetitionStateAction
import app.table.ui.TableSubtypeLabelMapper
import com.ixvavan.TableSubtype
import app.stats.ui.CompetitionTableCompetitorViewHolder
import app.stats.ui.CompetitionTableFiltersViewHolder
import app.stats.ui.CompetitionTableHeadersViewHolder
import app.stats.ui.CompetitionTableLegendEntryViewHolder
import app.stats.ui.CompetitionTableTitleBinder
import app.stats.ui.CompetitionTableTitleBindingFactory
import app.stats.ui.LegendEntryItemInflater
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.view.filter.HeaderFilterContainerView
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTablesAdapter.ViewType
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTablePullFilterUiState
import filter.FormFilter

/**
 * The list of a competition's table page (app.competition.table.CompetitionTableFragment): the rows
 * that app.table.ui.CompetitionTableMapper builds (CommonAdapterItem of CompetitionTablesAdapter.ViewType),
 * each drawn by the first commit's holder of its kind: a table's title (CompetitionTableTitleBinder),
 * its filter chips (CompetitionTableFiltersViewHolder), its headers (CompetitionTableHeadersViewHolder),
 * its competitors (CompetitionTableCompetitorViewHolder) and its legend's entries
 * (CompetitionTableLegendEntryViewHolder); the tables' subtype filter (conference, division, league)
 * is a row of chips, labelled as the first commit labels subtypes ([subtypeLabels]), shown where
 * there is a choice; the mapper's spaces are empty rows of their height. The rows report their actions to [presenter].
 */
class CompetitionTableAdapter(
    private val presenter: CompetitionTablePresenter,
    private val subtypeLabels: TableSubtypeLabelMapper,
) : ListAdapter<CommonAdapterItem, RecyclerView.ViewHolder>(DIFF), competition.table.adapter.CompetitionTableAdapter {

    /** The headers rows' column headers, whose cells the rows share. */
    private val headersViewPool = RecyclerView.RecycledViewPool()

    /** The competitor rows' stat cells. */
    private val dataViewPool = RecyclerView.RecycledViewPool()

    /** The competitor rows' form cells. */
    private val formDataViewPool = RecyclerView.RecycledViewPool()

    val headerDelegate = Delegate(ViewType.HEADERS)
    val rowDelegate = Delegate(ViewType.COMPETITOR)
    val footerDelegate = Delegate(ViewType.LEGEND)

    /**
     * One kind of row of the list: it keeps the items that its rows show (by position) while they
     * are bound; [reset] forgets them, as when the adapter is attached to a new list.
     */
    class Delegate(val viewType: ViewType) {
        private val bound = HashMap<Int, Any>()

        fun onBound(position: Int, item: Any) {
            bound[position] = item
        }

        /** The item bound at [position] now, null for none. */
        fun boundAt(position: Int): Any? = bound[position]

        fun reset() = bound.clear()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // A changed row (a table's filter chips, its headers' page) is bound again in its own
        // holder, which keeps its chips' selection and its cells' scroll.
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun getItemViewType(position: Int): Int = when (val type = getItem(position).type) {
        is ViewType -> type.ordinal
        is CommonAdapterItemType -> SPACE_TYPES + type.ordinal
        else -> throw IllegalArgumentException("No table row for $type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType >= SPACE_TYPES) {
            val height = CommonAdapterItemType.entries[viewType - SPACE_TYPES].heightDp * parent.resources.displayMetrics.density
            val space = Space(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
            }
            return object : RecyclerView.ViewHolder(space) {}
        }
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.entries[viewType]) {
            ViewType.PULL_FILTERS -> PullFiltersViewHolder(HeaderFilterContainerView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            ViewType.TITLE -> CompetitionTableTitleBinder(CompetitionTableTitleBindingFactory(inflater, parent, false))
            ViewType.FILTERS -> CompetitionTableFiltersViewHolder(parent, presenter)
            ViewType.HEADERS -> CompetitionTableHeadersViewHolder(parent, headersViewPool, presenter)
            ViewType.COMPETITOR -> CompetitionTableCompetitorViewHolder(parent, dataViewPool, formDataViewPool, presenter)
            ViewType.LEGEND -> CompetitionTableLegendEntryViewHolder(LegendEntryItemInflater(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val data = item.data ?: return
        when (holder) {
            is app.recycler.BaseViewHolder<*> -> holder.bind(holder.binding, data)
            is adapter.BaseViewHolder -> holder.bindItem(data)
            is PullFiltersViewHolder -> holder.bind(data as FormFilter)
        }
        when (item.type) {
            headerDelegate.viewType -> headerDelegate.onBound(position, data)
            rowDelegate.viewType -> rowDelegate.onBound(position, data)
            footerDelegate.viewType -> footerDelegate.onBound(position, data)
        }
    }

    /**
     * The tables' subtype filter: a chip for each subtype (app.table.ui.CompetitionStateAction kind
     * 0 gives its label), the shown one selected; with a single subtype there is nothing to choose
     * and the row is empty.
     */
    private inner class PullFiltersViewHolder(private val chips: HeaderFilterContainerView) : RecyclerView.ViewHolder(chips) {
        fun bind(filter: FormFilter) {
            val selected = (filter.selected as? CompetitionTablePullFilterUiState)?.value
            val options = filter.items.filterIsInstance<CompetitionTablePullFilterUiState>().map { option ->
                val subtype = TableSubtype.fromValue(option.value) ?: TableSubtype.TABLESUBTYPE_NONE
                val label = (CompetitionStateAction(0, subtypeLabels)(subtype) as CompetitionTablePullFilterUiState).label
                option.copy(label = label, isSelected = option.value == selected)
            }
            chips.visibility = if (options.size > 1) View.VISIBLE else View.GONE
            chips.bind(options) { presenter.onPullFilterClick(it) }
        }
    }

    private companion object {
        /** The view types of the mapper's spaces start here (after the table rows' kinds). */
        const val SPACE_TYPES = 100

        val DIFF = object : DiffUtil.ItemCallback<CommonAdapterItem>() {
            override fun areItemsTheSame(oldItem: CommonAdapterItem, newItem: CommonAdapterItem): Boolean =
                oldItem.type == newItem.type && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CommonAdapterItem, newItem: CommonAdapterItem): Boolean = oldItem == newItem
        }
    }
}
