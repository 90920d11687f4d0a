package eventcard.ui

import android.view.View
import offer.event.ui.EventCardData

// Type 0 reports a click on the header, any other type a click on the favorite icon.
class ViewClickListener(
    val holder: EventListHeaderViewHolder,
    val item: EventCardData,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // The holder attaches type 0 only when clickData is non-null. Favorite clicks pass the
            // whole item.
            0 -> holder.actionListener.onHeaderClicked(item.clickData)
            else -> holder.actionListener.onFavoriteClicked(item)
        }
    }
}
