package com.norrivia.ticket.feature.common.row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bonus.BonusStakeViewModel

/**
 * One row of a payment summary (betslip footer, ticket details): the title with an optional
 * subtitle under it on the start side, the amount and its currency on the end side. Bound to null
 * the row is gone.
 */
class PaymentSummeryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val valueView = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(model: BonusStakeViewModel?) {
        if (model == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        titleView.text = model.title
        subtitleView.text = model.subtitle
        subtitleView.visibility = if (model.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        valueView.text = listOfNotNull(model.valueText, model.iconCurrency).joinToString(" ")
    }
}
