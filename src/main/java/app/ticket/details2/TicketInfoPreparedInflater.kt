/*
 * Creates the prepared-ticket card binding that TicketBarcodeHolder uses. It inflates the layout,
 * optionally adds the view to a parent, and requires three child views: the barcode image, the
 * description text and the submit button. If any lookup returns null, it throws a
 * NullPointerException naming that child. INSTANCE is the shared instance passed to
 * inflateBinding.
 */
package app.ticket.details2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.ticket.feature.R
import ticketbinding.ItemLottoTicketDetailsInfoPreparedBinding

class TicketInfoPreparedInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemLottoTicketDetailsInfoPreparedBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemLottoTicketDetailsInfoPreparedBinding {
        // Inflation always uses attachToParent=false, and when attachment is requested the view is
        // added by hand. A null parent in that case throws at !!.
        val view = inflater.inflate(R.layout.item_lotto_ticket_details_info_prepared, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val linearLayout = view
        // The checks run in order, barcode, then description, then button. missingId moves forward
        // just before each lookup, so the exception names the first child that is missing.
        var missingId = R.id.ticketDetailsBarcodeImageView
        val ticketDetailsBarcodeImageView = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsBarcodeImageView) as ImageView?
        if (ticketDetailsBarcodeImageView != null) {
            missingId = R.id.ticketDetailsPreparedDescription
            val ticketDetailsPreparedDescription = com.bumptech.glide.c_2.C(view, R.id.ticketDetailsPreparedDescription) as TextView?
            if (ticketDetailsPreparedDescription != null) {
                missingId = R.id.ticketDetailsPreparedFindBetshopButton
                val ticketDetailsPreparedFindBetshopButton =
                    com.bumptech.glide.c_2.C(view, R.id.ticketDetailsPreparedFindBetshopButton) as NorriviaSubmitButton?
                if (ticketDetailsPreparedFindBetshopButton != null) {
                    // The root must be a LinearLayout, or the cast throws.
                    return ItemLottoTicketDetailsInfoPreparedBinding(
                        linearLayout as LinearLayout,
                        ticketDetailsBarcodeImageView,
                        ticketDetailsPreparedDescription,
                        ticketDetailsPreparedFindBetshopButton
                    )
                }
            }
        }

        // When the nested checks end without returning, missingId is turned into its resource name
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        val INSTANCE = TicketInfoPreparedInflater()
    }
}
