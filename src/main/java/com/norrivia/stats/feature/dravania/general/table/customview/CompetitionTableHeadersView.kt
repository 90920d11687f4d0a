package com.norrivia.stats.feature.dravania.general.table.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tablemodel.CompetitionTableHeaders

/**
 * The column headers of one table of a competition's table page: the rank and team labels, the
 * labels of the columns shown now, and the arrows that switch to the previous or next page of
 * columns (shown only where there is one). The page keeps one over its list (its sticky header,
 * showing the headers of the table at the top of the list); each table's title row has its own.
 */
class CompetitionTableHeadersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The headers shown now, null before the first [bindHeaders]. */
    var headers: CompetitionTableHeaders? = null
        private set

    private var viewPool: RecyclerView.RecycledViewPool? = null

    private var decoration: RecyclerView.ItemDecoration? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Takes the screen's view pool and item decoration, which outlive the view. */
    fun initialize(pool: RecyclerView.RecycledViewPool, decoration: RecyclerView.ItemDecoration) {
        viewPool = pool
        this.decoration = decoration
    }

    /**
     * Shows [headers]; a tap on the left arrow gives them to [onSwitchLeft], on the right arrow to
     * [onSwitchRight].
     */
    fun bindHeaders(
        headers: CompetitionTableHeaders,
        onSwitchLeft: (CompetitionTableHeaders) -> Unit,
        onSwitchRight: (CompetitionTableHeaders) -> Unit,
    ) {
        this.headers = headers
        removeAllViews()
        addView(cell(headers.positionLabel, POSITION_WIDTH_DP, Gravity.CENTER))
        addView(cell(headers.teamLabel, 0, Gravity.START).apply { layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) })
        addView(arrow("<", headers.canSwitchLeft) { onSwitchLeft(headers) })
        headers.labels.forEach { addView(cell(it, VALUE_WIDTH_DP, Gravity.CENTER)) }
        addView(arrow(">", headers.canSwitchRight) { onSwitchRight(headers) })
    }

    /** Shows the headers of [headers] over the list, or nothing without (null). */
    fun showSticky(headers: CompetitionTableHeaders?, onSwitchLeft: (CompetitionTableHeaders) -> Unit, onSwitchRight: (CompetitionTableHeaders) -> Unit) {
        if (headers == null) {
            visibility = View.GONE
            return
        }
        if (headers != this.headers) bindHeaders(headers, onSwitchLeft, onSwitchRight)
        visibility = View.VISIBLE
    }

    private fun cell(text: String, widthDp: Int, cellGravity: Int): TextView = TextView(context).apply {
        this.text = text
        gravity = cellGravity
        layoutParams = LayoutParams(if (widthDp > 0) dp(widthDp) else LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private fun arrow(text: String, enabled: Boolean, onClick: () -> Unit): TextView = cell(text, ARROW_WIDTH_DP, Gravity.CENTER).apply {
        visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        setOnClickListener { onClick() }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val POSITION_WIDTH_DP = 32
        const val VALUE_WIDTH_DP = 48
        const val ARROW_WIDTH_DP = 24
    }
}
