package cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cardmodels.CardUiModel

/** The row of one card; a click calls [onClick] with the card. */
class CardViewHolder(
    itemView: View,
    val onClick: (CardUiModel) -> Unit,
) : RecyclerView.ViewHolder(itemView)
