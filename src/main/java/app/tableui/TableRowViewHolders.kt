package app.tableui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.TableHeaderBinding
import databinding.TableInfoBinding
import databinding.TableItemBinding
import listener.ActionListener
import ui.holder.BaseAdapterViewHolder

/*
 * The holders of a league table's rows in a stats list (team competitions): each keeps the list's
 * [ActionListener], which its clicks go to.
 */

class TableHeaderViewHolder(parent: ViewGroup, val listener: ActionListener) :
    BaseAdapterViewHolder<TableHeaderBinding, TableHeaderViewModel>(TableHeaderBinding.create(parent.context))

class TableInfoViewHolder(parent: ViewGroup, val listener: ActionListener) :
    BaseAdapterViewHolder<TableInfoBinding, TableInfoViewModel>(TableInfoBinding.create(parent.context))

class TableItemViewHolder(parent: ViewGroup, val listener: ActionListener) :
    BaseAdapterViewHolder<TableItemBinding, TableItemViewModel>(TableItemBinding.create(parent.context))

/** A table's footer: a tap opens the competition's details. */
class TableFooterViewHolder(parent: ViewGroup, val listener: ActionListener) :
    BaseAdapterViewHolder<ViewBinding, TableFooterViewModel>(FooterBinding(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minHeight = (32 * parent.resources.displayMetrics.density).toInt()
    }))

private class FooterBinding(private val view: View) : ViewBinding {
    override fun getRoot(): View = view
}

/** The section tab [index] ([period]) of the table [tableId] ([title]) was picked. */
data class TablePeriodSelection(val tableId: String?, val index: Int, val title: String?, val period: String)

/** The page [page] of the stat columns of the table [tableId] was asked for. */
data class TablePageSelection(val tableId: String?, val page: Int)

/** A table's section tab: tells the list's listener which section of which table was picked. */
class TablePeriodClickListener(
    private val holder: TableHeaderViewHolder,
    private val tableId: String?,
    private val index: Int,
    private val title: String?,
    private val period: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener.onAction(ActionListener.TABLE_PERIOD, TablePeriodSelection(tableId, index, title, period))
    }
}

/** A table's column-page arrow ([direction] 0 the previous page, 1 the next one). */
class TableInfoClickListener(
    private val holder: TableInfoViewHolder,
    private val viewModel: TableInfoViewModel,
    private val direction: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val page = viewModel.labelsGroupIndex + if (direction == 0) -1 else 1
        holder.listener.onAction(ActionListener.TABLE_PAGE, TablePageSelection(viewModel.tableId, page))
    }
}
