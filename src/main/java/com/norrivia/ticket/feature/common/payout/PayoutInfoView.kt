package com.norrivia.ticket.feature.common.payout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bonus.BonusStakeViewModel
import com.norrivia.ticket.feature.common.row.PaymentSummeryRowView
import payout.TicketInfoPayoutViewModel

/**
 * The payout section of a ticket or of the betslip footer: the potential payout and its currency
 * as a header; when taxes or other deductions apply the header expands (on a tap) to the
 * deductions heading and text. A system bet adds its minimum-payout row.
 */
class PayoutInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val headerView = PaymentSummeryRowView(context)
    private val taxInfoView = TextView(context)
    private val taxDescriptionView = TextView(context)
    private val minPayoutRowView = PaymentSummeryRowView(context)

    init {
        orientation = VERTICAL
        addView(headerView)
        addView(taxInfoView)
        addView(taxDescriptionView)
        addView(minPayoutRowView)
    }

    /** Shows [model]; a tap on the header of an expandable section calls [onHeaderClick]. */
    fun bind(model: TicketInfoPayoutViewModel, onHeaderClick: () -> Unit) {
        headerView.bind(BonusStakeViewModel(model.label, null, model.payout, model.currency))
        val expanded = model.hasTaxes && model.isExpanded
        taxInfoView.text = model.taxInfo
        taxInfoView.visibility = if (expanded && !model.taxInfo.isNullOrEmpty()) View.VISIBLE else View.GONE
        taxDescriptionView.text = model.taxDescription
        taxDescriptionView.visibility = if (expanded && !model.taxDescription.isNullOrEmpty()) View.VISIBLE else View.GONE
        minPayoutRowView.bind(model.minPotPayoutRow as? BonusStakeViewModel)
        headerView.setOnClickListener(if (model.hasTaxes) View.OnClickListener { onHeaderClick() } else null)
    }
}
