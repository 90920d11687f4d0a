package ui.competition.results

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder

/**
 * The binding arrives already inflated, and nothing is reset or rebound when the row is reused.
 */
class LoaderViewHolder(binding: ViewBinding) : BaseViewHolder(binding) {

    // The loader row has no state to bind.
    override fun bind(binding: ViewBinding, uiState: Any) {
    }
}
