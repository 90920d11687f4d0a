/*
 * Binds a single column header cell by casting the state to CompetitionTableHeaderItem, setting
 * the label and applying the item's column width to the text view.
 */
package app.stats.ui

import androidx.viewbinding.ViewBinding
import app.recycler.BaseViewHolder
import competition.table.CompetitionTableHeaderItem
import com.norrivia.stats.feature.databinding.ItemCompetitionTableHeaderBinding

class CompetitionTableHeaderViewHolder(binding: ViewBinding) : BaseViewHolder<ItemCompetitionTableHeaderBinding>(binding) {

    override fun bind(binding: ViewBinding,uiState: Any) {
        binding as ItemCompetitionTableHeaderBinding
        val item = uiState as CompetitionTableHeaderItem
        binding.competitionTableHeaderTextView.apply {
            text = item.label
            layoutParams.width = item.columnWidth
            // Changing layoutParams.width in place does not by itself start a new measure pass, so
            // requestLayout is needed for the new width to apply.
            requestLayout()
        }
    }
}
