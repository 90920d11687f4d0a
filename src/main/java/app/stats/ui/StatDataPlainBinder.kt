/*
 * Binds a plain stat cell by setting its text and applying the item's width to the text view.
 */
package app.stats.ui

import adapter.BaseViewHolder
import binding.ViewBinding
import com.norrivia.stats.feature.databinding.ItemCompetitionTableStatDataPlainBinding
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTableStatDataUiState as StatDataItem

class StatDataPlainBinder(binding: ViewBinding) : BaseViewHolder(binding) {
    override fun ViewBinding.bindState(uiState: Any) {
        val textPairBinding = this as ItemCompetitionTableStatDataPlainBinding
        val uiStateItem = uiState as StatDataItem

        textPairBinding.secondText.text = uiStateItem.text
        // The width is written into the existing layout params, and requestLayout is what makes
        // the new width take effect.
        textPairBinding.secondText.layoutParams.width = uiStateItem.width
        textPairBinding.secondText.requestLayout()
    }
}
