package com.norrivia.stats.feature.dravania.general.table.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stats.state.CompetitionTableHeaders
import app.stats.table.StickyHeaderDecoration

/**
 * The column headers of one table of a competition's table page: the rank and team labels, the
 * header cells of the page of columns shown now (a horizontal list over the cells' adapter, its
 * views from a pool that the page shares) and the arrows that switch to the previous or next page
 * of columns (shown with more than one page). The page keeps one over its list (its sticky header,
 * showing the headers of the table at the top of the list); each table's headers row has its own.
 */
class CompetitionTableHeadersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The headers shown now, null before the first [setHeaders]. */
    var headers: CompetitionTableHeaders? = null
        private set

    private val positionView = cell(POSITION_WIDTH_DP)

    private val teamView = cell(0).apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL }

    private val leftArrow = cell(ARROW_WIDTH_DP).apply { text = "<" }

    private val rightArrow = cell(ARROW_WIDTH_DP).apply { text = ">" }

    private val cells = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemAnimator = null
        isNestedScrollingEnabled = false
    }

    private var cellsAdapter: StickyHeaderDecoration? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(positionView)
        addView(teamView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(leftArrow)
        addView(cells, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightArrow)
    }

    /** Draws the header cells with [adapter], their views from [pool] (both outlive the view). */
    fun setPoolAndDecoration(pool: RecyclerView.RecycledViewPool, adapter: StickyHeaderDecoration) {
        cells.setRecycledViewPool(pool)
        cells.adapter = adapter
        cellsAdapter = adapter
    }

    /** The page's form of [setPoolAndDecoration]. */
    fun initialize(pool: RecyclerView.RecycledViewPool, adapter: StickyHeaderDecoration) = setPoolAndDecoration(pool, adapter)

    /**
     * Shows [headers]; a tap on the left arrow gives them to [leftArrowClickListener], on the right
     * arrow to [rightArrowClickListener].
     */
    fun setHeaders(
        headers: CompetitionTableHeaders,
        leftArrowClickListener: (CompetitionTableHeaders) -> Unit,
        rightArrowClickListener: (CompetitionTableHeaders) -> Unit,
    ) {
        this.headers = headers
        positionView.text = headers.positionLabel
        teamView.text = headers.teamLabel
        val arrows = if (headers.canSwitch) View.VISIBLE else View.INVISIBLE
        leftArrow.visibility = arrows
        rightArrow.visibility = arrows
        leftArrow.setOnClickListener { leftArrowClickListener(headers) }
        rightArrow.setOnClickListener { rightArrowClickListener(headers) }
        val adapter = cellsAdapter ?: StickyHeaderDecoration().also {
            cells.adapter = it
            cellsAdapter = it
        }
        adapter.setItems(headers.headers, null)
    }

    /** The page's form of [setHeaders]. */
    fun bindHeaders(
        headers: CompetitionTableHeaders,
        onSwitchLeft: (CompetitionTableHeaders) -> Unit,
        onSwitchRight: (CompetitionTableHeaders) -> Unit,
    ) = setHeaders(headers, onSwitchLeft, onSwitchRight)

    private fun cell(widthDp: Int): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(if (widthDp > 0) dp(widthDp) else LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val POSITION_WIDTH_DP = 32
        const val ARROW_WIDTH_DP = 24
    }
}
