package cardlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row of a card list; a click on a card goes to [listener] with the card's id and type. */
class CardListViewHolder(
    itemView: View,
    val listener: Listener,
) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onCardClick(itemId: String, itemType: String)
    }
}
