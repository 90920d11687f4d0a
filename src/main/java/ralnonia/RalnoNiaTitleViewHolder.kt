/*
 * Holder for a table title row. Unlike the other rows, it takes a ready-made binding, and on bind
 * it only copies the state's title into the title view.
 */
package ralnonia

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import com.norrivia.stats.feature.databinding.ItemRalnoNiaTitleBinding
import uistate.PlayerStatsTitleState

class RalnoNiaTitleViewHolder(
        binding: ViewBinding
) : BaseViewHolder(binding) {
    override fun bind(viewBinding: ViewBinding, uiState: Any) {
        with(viewBinding as ItemRalnoNiaTitleBinding) {
            uiState as PlayerStatsTitleState
            title.text = uiState.title
        }
    }
}
