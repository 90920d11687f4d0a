package helplist

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.menu.help.HelpView
import fragment.BasePresenterFragment
import menu.model.MenuRowDiff
import menu.model.MenuRowViewModel

/**
 * Draws the help screen's rows ([MenuRowViewModel]s, as helpmapping.HelpMapper builds them) in the
 * list of [view]: each row is a line of text (a screen row's title, the version line); a click on a
 * screen row opens its screen through [view].
 */
class HelpListDelegate(
    private val view: HelpView,
) : ListAdapter<Any, HelpListDelegate.RowHolder>(MenuRowDiff) {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val row = getItem(position)) {
            is MenuRowViewModel.ScreenRow -> {
                holder.text.text = row.title
                holder.text.setOnClickListener { (view as BasePresenterFragment<*>).navigateTo(row.screen, null) }
            }
            is MenuRowViewModel.DarkModeRow -> {
                holder.text.text = row.title
                holder.text.setOnClickListener(null)
            }
            is MenuRowViewModel.VersionRow -> {
                holder.text.text = row.text
                holder.text.setOnClickListener(null)
            }
            else -> {
                holder.text.text = row.toString()
                holder.text.setOnClickListener(null)
            }
        }
    }
}
