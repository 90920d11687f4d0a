/*
 * Binds a StatsTitleUiState by writing its title into the TextView that forms the whole
 * StatsTitleBinding root.
 */
package soccerplayer.stats.ui

import adapter.BaseViewHolder
import androidx.viewbinding.ViewBinding as Binding
import model.StatsTitleUiState
import ui.binding.StatsTitleBinding

class StatsTitleViewHolder(binding: Binding) :
    BaseViewHolder(binding) {
    override fun bind(binding: Binding, item: Any) {
        binding as StatsTitleBinding
        val uiState = item as StatsTitleUiState
        binding.root.text = uiState.title
    }
}
