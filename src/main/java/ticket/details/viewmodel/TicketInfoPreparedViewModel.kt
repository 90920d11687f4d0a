package ticket.details.viewmodel

import android.graphics.Bitmap

/**
 * The prepared (virtual) ticket section: the barcode generated from the ticket id, and the texts
 * that describe how to play it in a bet shop.
 */
data class TicketInfoPreparedViewModel(
    val infoDescriptionBarcode: Bitmap?,
    val infoLabelText: CharSequence,
    val infoDescriptionText: CharSequence,
)
