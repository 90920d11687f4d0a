/*
 * Binds a round name row by copying the ui state's text into its text view.
 */
package pelmeren

import androidx.viewbinding.ViewBinding
import ui.binding.ItemPelmeRenMatchRoundNameBinding
import uistate.SoccerCupRoundNameUiState
import adapter.BaseViewHolder

class PelmeRenMatchRoundNameBinder(viewBinding: ViewBinding) : BaseViewHolder(viewBinding) {

    override fun bind(binding: ViewBinding, item: Any) {
        // These casts throw ClassCastException if the adapter pairs this holder with a different
        // binding or item type.
        val roundNameBinding = binding as ItemPelmeRenMatchRoundNameBinding
        val uiState = item as SoccerCupRoundNameUiState
        roundNameBinding.roundNameText.text = uiState.text
    }
}
