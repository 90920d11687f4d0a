package news.filter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.headerfilter.FilterOption
import app.headerfilter.MotionStateAction

/**
 * The category filter row of the news list's pull-down header: one text per filter option in a
 * horizontal strip. A tap selects the option and reports it, with its position, to [listener].
 */
class NewsFilterProvider(private val listener: MotionStateAction) {

    private var strip: LinearLayout? = null
    private var filters: List<FilterOption> = emptyList()
    private var selectedPosition = 0

    /** Builds the row inside [container] (the list's header container), replacing what it held. */
    fun attach(container: FrameLayout) {
        val context = container.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val scroll = HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        container.removeAllViews()
        container.addView(scroll, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        strip = row
        render()
    }

    /** Shows [options]; the selection stays on its position while that exists, else the first. */
    fun setFilters(options: List<FilterOption>) {
        filters = options
        if (selectedPosition !in options.indices) selectedPosition = 0
        render()
    }

    private fun render() {
        val row = strip ?: return
        row.removeAllViews()
        filters.forEachIndexed { position, option ->
            val text = TextView(row.context).apply {
                text = option.getTitle()
                contentDescription = option.getDescription()
                isSelected = position == selectedPosition
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener { select(position) }
            }
            row.addView(text)
        }
    }

    private fun select(position: Int) {
        val option = filters.getOrNull(position) ?: return
        selectedPosition = position
        for (index in 0 until (strip?.childCount ?: 0)) {
            strip?.getChildAt(index)?.isSelected = index == position
        }
        listener.onFilterSelected(position, option)
    }
}
