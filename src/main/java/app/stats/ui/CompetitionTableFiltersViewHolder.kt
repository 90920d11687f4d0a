/*
 * Renders the filter chip strip of the competition table. The row is inflated through
 * FiltersItemInflater and marked as top once, at construction. Each bind hands the section's
 * filter items to the chips view, with a callback that reports the tapped filter and its section
 * to the presenter.
 */
package app.stats.ui

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.competition.table.CompetitionTablePresenter
import app.extensions.inflateWith
import app.recycler.BaseViewHolder
import app.recycler.setLayoutFlags
import app.stats.state.FilterSection
import com.norrivia.stats.feature.databinding.ItemCompetitionTableFiltersBinding

class CompetitionTableFiltersViewHolder(
    parent: ViewGroup,
    private val actionListener: CompetitionTablePresenter,
) : BaseViewHolder<ItemCompetitionTableFiltersBinding>(parent.inflateWith(FiltersItemInflater)!!) {

    init {
        // Set once here because bind never changes them: this row is always top and never bottom.
        setLayoutFlags(isTop = true, isBottom = false)
    }

    override fun bind(binding : ViewBinding, uiState: Any) {
        binding as ItemCompetitionTableFiltersBinding
        val item = uiState as FilterSection

        binding.competitionTableFiltersChips.bind(item.items) { filter ->
            actionListener.onTrendsFilterClick(filter, item)
        }
    }
}
