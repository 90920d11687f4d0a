package ticketbinding

import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of item_lotto_ticket_details_info_status (the status row of a lotto ticket), as
 * TicketStatusInflater finds them.
 */
class ItemLottoTicketDetailsInfoStatusBinding(
    private val rootView: ConstraintLayout,
    val bottomSpace: Space,
    val ticketDetailsStatusIcon: ImageView,
    val ticketDetailsStatusSubtitle: TextView,
    val ticketDetailsStatusTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
