package com.norrivia.ticket.feature.common.summary

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of a ticket's summary (stake, potential win, payout): its label on the left, the value
 * on the right and an optional detail line (the currency or a note) under the value.
 */
class TicketDetailsSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = TextView(context)
    private val valueView = TextView(context).apply { gravity = Gravity.END }
    private val detailView = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val valueColumn = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(valueView)
            addView(detailView)
        }
        addView(valueColumn, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [label] and [value]; the detail line is hidden when [detail] is null or empty. */
    fun setValues(label: CharSequence?, value: CharSequence?, detail: CharSequence?) {
        labelView.text = label
        valueView.text = value
        detailView.text = detail
        detailView.visibility = if (detail.isNullOrEmpty()) GONE else VISIBLE
    }
}
