/*
 * Binds the match form of a stat cell. A non-null form from the item is bound to secondForm; a
 * null form leaves the view as it was.
 */
package app.stats.ui

import adapter.BaseViewHolder
import binding.ViewBinding
import ui.binding.MatchFormsBinding
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTableStatDataUiState as StatDataItem

class MatchFormBinder(binding: ViewBinding) : BaseViewHolder(binding) {
    override fun ViewBinding.bindState(uiState: Any) {
        // These casts throw if the holder receives another binding or item type.
        val matchFormsBinding = this as MatchFormsBinding
        val uiStateItem = uiState as StatDataItem

        uiStateItem.form?.let(matchFormsBinding.secondForm::bind)
    }
}
