/*
 * Builds the header binding from its layout, either attached to a parent or detached. It looks up
 * five required child views in a fixed order, and it returns the binding only when every lookup is
 * non-null. Otherwise it throws, naming the first child whose lookup returned null. INSTANCE is
 * the single shared instance handed to binding helpers.
 */
package app.ticket.details2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.ticket.feature.R
import ticketbinding.ItemLottoTicketDetailsInfoHeaderBinding

class TicketInfoHeaderInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemLottoTicketDetailsInfoHeaderBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemLottoTicketDetailsInfoHeaderBinding {
        // The view is always inflated detached, and attachment is done by hand below.
        // attachToParent with a null parent fails at the !! with a NullPointerException.
        val view = inflater.inflate(R.layout.item_lotto_ticket_details_info_header, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // missingId always holds the id being looked up, so when the nested checks stop, it names
        // the view that came back null. For example, if the date lookup is null, the error names
        // ticketDetailsTicketDate.
        var missingId = R.id.ticketDetailsSpace
        val ticketDetailsSpace = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsSpace)
        if (ticketDetailsSpace != null) {
            missingId = R.id.ticketDetailsTicketDate
            val ticketDetailsTicketDate = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsTicketDate) as TextView?
            if (ticketDetailsTicketDate != null) {
                missingId = R.id.ticketDetailsTicketDotDivider
                val ticketDetailsTicketDotDivider = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsTicketDotDivider)
                if (ticketDetailsTicketDotDivider != null) {
                    missingId = R.id.ticketDetailsTicketInfoId
                    val ticketDetailsTicketInfoId = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsTicketInfoId) as TextView?
                    if (ticketDetailsTicketInfoId != null) {
                        missingId = R.id.ticketDetailsTicketScanIcon
                        val ticketDetailsTicketScanIcon = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsTicketScanIcon) as ImageView?
                        if (ticketDetailsTicketScanIcon != null) {
                            // The cast assumes the layout's root is a LinearLayout, and any other
                            // root throws ClassCastException.
                            return ItemLottoTicketDetailsInfoHeaderBinding(
                                view as LinearLayout,
                                ticketDetailsSpace,
                                ticketDetailsTicketDate,
                                ticketDetailsTicketDotDivider,
                                ticketDetailsTicketInfoId,
                                ticketDetailsTicketScanIcon
                            )
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        val INSTANCE = TicketInfoHeaderInflater()
    }
}
