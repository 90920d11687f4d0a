/*
 * Binds one legend line of the table. It tints the color bar when a color is given and takes the
 * top and bottom padding from the item. It also sets the label text and the top and bottom flags
 * from the item's first and last markers.
 */
package app.stats.ui

import android.content.res.ColorStateList
import androidx.viewbinding.ViewBinding
import app.recycler.BaseViewHolder
import app.recycler.setLayoutFlags
import app.stats.state.LegendItem
import com.norrivia.stats.feature.databinding.ItemCompetitionTableLegendEntryBinding

class CompetitionTableLegendEntryViewHolder(binding: ViewBinding) : BaseViewHolder<ItemCompetitionTableLegendEntryBinding>(binding) {

    override fun bind(binding: ViewBinding, uiState: Any) {
        binding as ItemCompetitionTableLegendEntryBinding
        val item = uiState as LegendItem

        with(binding.competitionTableLegendEntryBar) {
            // A null color leaves the bar's current tint unchanged.
            item.color?.let {
                backgroundTintList = ColorStateList.valueOf(it)
            }
        }

        with(binding.competitionTableLegendEntryContent) {
            // Start and end padding are read back from the view, so only the vertical padding
            // comes from the state.
            setPadding(
                paddingStart,
                item.paddingTop,
                paddingEnd,
                item.paddingBottom,
            )
        }

        binding.competitionTableLegendEntryLabel.text = item.text

        setLayoutFlags(isTop = item.isFirst, isBottom = item.isLast)
    }
}
