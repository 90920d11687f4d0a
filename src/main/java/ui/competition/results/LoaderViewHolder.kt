package ui.competition.results

import G3.a_2
import adapter.BaseViewHolder

/**
 * The binding arrives already inflated, and nothing is reset or rebound when the row is reused.
 */
class LoaderViewHolder(binding: a_2) : BaseViewHolder(binding) {

    // The loader row has no state to bind.
    override fun bind(binding: a_2, uiState: Any) {
    }
}
