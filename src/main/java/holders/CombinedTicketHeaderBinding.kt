package holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of the ticket info card's header row ([CombinedTicketHeaderBindingInflater]). */
class CombinedTicketHeaderBinding(
    private val rootView: LinearLayout,
    val ticketId: TextView,
    val scanIcon: ImageView,
    val date: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
