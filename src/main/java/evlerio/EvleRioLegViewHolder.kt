/*
 * A cup leg row that inflates through EvleRioLegBindingInflater and styles its item once when
 * constructed. On each bind it shows the event state and sends clicks, with the whole state, to
 * the action listener.
 */
package evlerio

import viewholder.BaseViewHolder
import viewholder.setupStyle
import cupactions.EvleRioActionListener
import databinding.ItemCompetitionCupLegBinding
import tordanor.TordaNorState
import background.ViewBackgroundBuilder
import util.inflateBinding
import android.view.ViewGroup

class EvleRioLegViewHolder(
    parent: ViewGroup,
    val actionListener: EvleRioActionListener
) : BaseViewHolder<ItemCompetitionCupLegBinding, TordaNorState>(parent.inflateBinding(EvleRioLegBindingInflater)) {

    init {
        itemView.isSelected = true
        setupStyle(true, true)
        // The inflated background becomes the builder's base drawable, and the result is applied
        // back to the same itemView.
        ViewBackgroundBuilder(context.resources).apply {
            baseDrawable = itemView.background
        }.applyTo(itemView)
    }

    override fun ItemCompetitionCupLegBinding.bind(uiState: TordaNorState) {
        eventView.bind(uiState.eventUiState)

        eventView.setOnClickListener { actionListener.onEventClicked(uiState) }
    }
}
