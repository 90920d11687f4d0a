/*
 * Binds a CategorizedStatUiState into a CategorizedStatBinding: the highlight flag goes through
 * the shared item style, the selected flag onto the root, and title and value into the two
 * TextViews.
 */
package soccerplayer.stats.ui

import adapter.BaseViewHolder
import androidx.viewbinding.ViewBinding as Binding
import model.CategorizedStatUiState
import ui.binding.CategorizedStatBinding

class CategorizedStatViewHolder(binding: Binding) :
    BaseViewHolder(binding) {
    override fun bind(binding: Binding, item: Any) {
        binding as CategorizedStatBinding
        val uiState = item as CategorizedStatUiState
        this.applyItemStyle(
            highlight = uiState.isHighlighted
        )
        binding.root.isSelected = uiState.isSelected
        binding.title.text = uiState.title
        binding.value.text = uiState.value
    }
}
