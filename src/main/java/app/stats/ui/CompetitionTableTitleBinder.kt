/*
 * Binds a competition table title row: the title text, a live indicator shown only when the item
 * is live, and an optional flag.
 */
package app.stats.ui

import adapter.BaseViewHolder
import android.view.View
import binding.ViewBinding
import com.norrivia.stats.feature.databinding.ItemCompetitionTableTitleBinding
import tablemodel.TableTitleItem

class CompetitionTableTitleBinder(binding: ViewBinding) : BaseViewHolder(binding) {
    override fun ViewBinding.bindState(uiState: Any) {
        // Both casts throw ClassCastException if the holder receives another binding or item type.
        val competitionTableTitleBinding = this as ItemCompetitionTableTitleBinding
        val uiStateItem = uiState as TableTitleItem

        competitionTableTitleBinding.title.text = uiStateItem.title
        competitionTableTitleBinding.competitionTableLiveIndicator.visibility =
            if (uiStateItem.isLive) View.VISIBLE else View.GONE

        // A null flag leaves the flag view untouched.
        uiStateItem.flag?.let(competitionTableTitleBinding.flag::bind)
    }

}
