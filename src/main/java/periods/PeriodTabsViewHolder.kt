package periods

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import details.StatsSectionModel

/**
 * The header row of a stats section that can be filtered by period: the section's title and a
 * tab of each period ([StatsSectionModel.periods]; the selected one activated). A tap on a tab
 * calls [onPeriodSelected] with its index and name.
 */
abstract class PeriodTabsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(createView(parent)) {

    private val root = itemView as LinearLayout
    private val titleView = root.getChildAt(0) as TextView
    private val tabsView = root.getChildAt(1) as LinearLayout

    abstract fun onPeriodSelected(first: Int, second: String)

    fun bindHeader(model: StatsSectionModel) {
        titleView.text = model.title
        tabsView.removeAllViews()
        model.periods.forEachIndexed { index, name ->
            val tab = TextView(itemView.context).apply {
                text = name
                gravity = Gravity.CENTER
                isActivated = index == model.selectedPeriod
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener { onPeriodSelected(index, name) }
            }
            tabsView.addView(tab)
        }
    }

    private companion object {
        fun createView(parent: ViewGroup): LinearLayout {
            val context = parent.context
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(context))
                addView(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })
            }
        }
    }
}
