package ralnonia

import G3.a_2
import adapter.BaseViewHolder
import com.norrivia.stats.feature.databinding.ItemRalnoNiaTitleBinding
import uistate.PlayerStatsTitleState

/**
 * Takes a ready binding, unlike the other holders, which inflate their own from parent.
 */
class RalnoNiaTitleViewHolder(
        binding: a_2
) : BaseViewHolder(binding) {
    override fun bind(viewBinding: a_2, uiState: Any) {
        with(viewBinding as ItemRalnoNiaTitleBinding) {
            uiState as PlayerStatsTitleState
            title.text = uiState.title
        }
    }
}
