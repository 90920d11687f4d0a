package lottomodels

import android.graphics.Bitmap

/**
 * The prepared-ticket row of a lotto ticket's details (item_lotto_ticket_details_info_prepared),
 * shown by TicketBarcodeHolder: the ticket's [barcode] to show in a shop (null: none), its
 * [description] and the text of the "find a betting shop" button.
 */
data class LottoTicketInfoPreparedViewModel(
    val barcode: Bitmap?,
    val description: CharSequence?,
    val findBetshopText: CharSequence?,
)
