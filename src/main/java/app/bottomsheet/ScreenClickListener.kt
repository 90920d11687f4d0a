package app.bottomsheet

import android.view.View
import androidx.fragment.app.Fragment
import app.ticket.details2.TicketBarcodeHolder

/**
 * A click on a screen's button, picked by [index]: 0 is a bottom sheet's back button
 * (BottomSheetFragment: the back press of its activity), 2 the find-a-betshop button of a prepared
 * lotto ticket's barcode row ([TicketBarcodeHolder.onFindBetshopClick]).
 */
class ScreenClickListener(
    val index: Int,
    val owner: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> (owner as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            2 -> (owner as TicketBarcodeHolder).onFindBetshopClick.invoke()
            else -> throw IllegalArgumentException("ScreenClickListener has no click $index")
        }
    }
}
