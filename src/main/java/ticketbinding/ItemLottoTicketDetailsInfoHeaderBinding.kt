package ticketbinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Views of item_lotto_ticket_details_info_header (ticket id, scan icon, divider and date of a
 * lotto ticket), as TicketInfoHeaderInflater finds them.
 */
class ItemLottoTicketDetailsInfoHeaderBinding(
    private val rootView: LinearLayout,
    val ticketDetailsSpace: View,
    val ticketDetailsTicketDate: TextView,
    val ticketDetailsTicketDotDivider: View,
    val ticketDetailsTicketInfoId: TextView,
    val ticketDetailsTicketScanIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
