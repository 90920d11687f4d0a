/*
 * Shows a sport tournament row with its name, and passes taps on the row, together with the bound
 * view model, to the click callback.
 */
package viewholder

import viewholder.BaseViewHolder
import adapter.setItemState
import android.view.ViewGroup
import databinding.ItemSportTournamentBinding
import inflate.inflateWith
import viewmodel.SportTournamentViewModel

class SportTournamentViewHolder(
    parent: ViewGroup,
    private val onSportTournamentClick: (SportTournamentViewModel) -> Unit,
) : BaseViewHolder<ItemSportTournamentBinding, SportTournamentViewModel>(
        inflateWith<ItemSportTournamentBinding>(parent, ItemSportTournamentBinding::inflate)!!
    ) {
    override fun ItemSportTournamentBinding.bind(viewModel: SportTournamentViewModel) {
        // The enabled state mirrors the view model's isSelected flag.
        setItemState(isEnabled = viewModel.isSelected)
        // Setting the listener on every bind makes a recycled holder report its current view
        // model.
        root.setOnClickListener { onSportTournamentClick(viewModel) }
        title.text = viewModel.name
    }

    companion object {
        @JvmField
        val viewType: Int = 0
    }
}
