package app.stats.table

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.stats.ui.CompetitionTableHeaderViewHolder
import app.stats.ui.HeaderItemInflater
import app.stats.ui.MatchFormBinder
import app.stats.ui.StatDataFormItemInflater
import app.stats.ui.StatDataPlainBinder
import app.stats.ui.StatDataPlainBindingFactory
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableHorizontalDataAdapter.ViewType
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableHeaderItem
import ui.binding.MatchFormsBinding

/**
 * The cells of a competition table's horizontal lists (CompetitionTableHorizontalDataAdapter.ViewType):
 * a table's column headers (its headers row, CompetitionTableHeadersView; CompetitionTableHeaderViewHolder),
 * a competitor's plain values (StatDataPlainBinder) and his form marks (MatchFormBinder). The page
 * keeps one for its sticky headers; each row has its own over the view pool that the page shares.
 */
class StickyHeaderDecoration : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<CommonAdapterItem> = emptyList()

    /** Shows [items] (cells of the mapper's ViewType); [onCommitted] runs once they are set. */
    fun setItems(items: List<CommonAdapterItem>, onCommitted: (() -> Unit)?) {
        if (items != this.items) {
            this.items = items
            notifyDataSetChanged()
        }
        onCommitted?.invoke()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position].type as ViewType).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.entries[viewType]) {
            ViewType.HEADER -> CompetitionTableHeaderViewHolder(HeaderItemInflater(inflater, parent, false))
            ViewType.STAT_PLAIN_DATA -> StatDataPlainBinder(StatDataPlainBindingFactory(inflater, parent, false))
            ViewType.STAT_FORM_DATA -> {
                // The form cell's layout is the form view itself, which the form binder shows as its second form.
                val formView = StatDataFormItemInflater(inflater, parent, false).formView
                MatchFormBinder(MatchFormsBinding(formView, formView))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position].data ?: return
        when (holder) {
            is CompetitionTableHeaderViewHolder -> holder.bind(holder.binding, header(data as CompetitionTableHeaderItem))
            is adapter.BaseViewHolder -> holder.bindItem(data)
        }
    }

    /** A column header as its cell binds it (competition.table.CompetitionTableHeaderItem): the column's page, index, label, kind and width. */
    private fun header(item: CompetitionTableHeaderItem): competition.table.CompetitionTableHeaderItem =
        competition.table.CompetitionTableHeaderItem(item.pageIndex, item.columnIndex, item.label, item.type, item.width)
}
