/*
 * Builds the status card binding from its layout, with an optional attach to a parent. It requires
 * four children, looked up in order: bottom space, icon, subtitle and title. If any is missing, it
 * throws a NullPointerException that names the first absent id. INSTANCE is a single reusable
 * instance.
 */
package app.ticket.details2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.ticket.feature.R
import ticketbinding.ItemLottoTicketDetailsInfoStatusBinding

class TicketStatusInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemLottoTicketDetailsInfoStatusBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemLottoTicketDetailsInfoStatusBinding {
        // The view is inflated detached and then added manually when attachToParent is true. That
        // path requires a non-null parent, or !! throws.
        val view = inflater.inflate(R.layout.item_lotto_ticket_details_info_status, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // missingId is set ahead of each lookup. For example, if the icon is absent, the loop of
        // checks stops there and the message names ticketDetailsStatusIcon.
        var missingId = R.id.bottomSpace
        val bottomSpace = com.bumptech.glide.c_2.C(view, R.id.bottomSpace) as Space?
        if (bottomSpace != null) {
            missingId = R.id.ticketDetailsStatusIcon
            val ticketDetailsStatusIcon = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsStatusIcon) as ImageView?
            if (ticketDetailsStatusIcon != null) {
                missingId = R.id.ticketDetailsStatusSubtitle
                val ticketDetailsStatusSubtitle = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsStatusSubtitle) as TextView?
                if (ticketDetailsStatusSubtitle != null) {
                    missingId = R.id.ticketDetailsStatusTitle
                    val ticketDetailsStatusTitle = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsStatusTitle) as TextView?
                    if (ticketDetailsStatusTitle != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // fails here with ClassCastException.
                        return ItemLottoTicketDetailsInfoStatusBinding(
                            view as ConstraintLayout,
                            bottomSpace,
                            ticketDetailsStatusIcon,
                            ticketDetailsStatusSubtitle,
                            ticketDetailsStatusTitle
                        )
                    }
                }
            }
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        val INSTANCE = TicketStatusInflater()
    }
}
