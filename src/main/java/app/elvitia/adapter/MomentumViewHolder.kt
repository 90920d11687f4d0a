/*
 * Builds the momentum row from the parent through MomentumBindingInflater, then binds the chart
 * data, the player names and a click that calls onMomentumClick.
 */
package app.elvitia.adapter

import android.view.ViewGroup
import app.tennis.pointsui.MomentumUiState
import com.norrivia.stats.feature.databinding.ItemMomentumBinding
import viewholder.BaseViewHolder
import viewholder.setOnClickListeners
import viewutil.defaultViewBinder

class MomentumViewHolder(
    parent: ViewGroup,
    private val onMomentumClick: () -> Unit
) : BaseViewHolder<ItemMomentumBinding, MomentumUiState>(defaultViewBinder(parent, MomentumBindingInflater)) {
    init {
        setOnClickListeners(true)
    }

    override fun ItemMomentumBinding.bind(viewModel: MomentumUiState) {
        with(momentumView) {
            momentumPoints = viewModel.momentumPointsList
            maxMomentumDiff = viewModel.maxMomentumDiff
            // Once the new points and max difference are set, requestLayout re-measures the chart
            // and postInvalidate queues a redraw.
            requestLayout()
            postInvalidate()
        }
        player1Name.text = viewModel.player1Name
        player2Name.text = viewModel.player2Name
        // This listener is replaced on every bind.
        itemView.setOnClickListener {
            onMomentumClick.invoke()
        }
    }

    companion object {
        const val viewType = 0
    }
}
