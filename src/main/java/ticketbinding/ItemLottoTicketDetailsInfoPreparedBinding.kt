package ticketbinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaSubmitButton

/**
 * Views of item_lotto_ticket_details_info_prepared (the barcode of a prepared lotto ticket, its
 * description and the find-a-betshop button), as TicketInfoPreparedInflater finds them.
 */
class ItemLottoTicketDetailsInfoPreparedBinding(
    private val rootView: LinearLayout,
    val ticketDetailsBarcodeImageView: ImageView,
    val ticketDetailsPreparedDescription: TextView,
    val ticketDetailsPreparedFindBetshopButton: NorriviaSubmitButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
