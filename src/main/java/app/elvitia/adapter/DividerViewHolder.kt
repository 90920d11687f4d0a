package app.elvitia.adapter

import com.norrivia.stats.feature.databinding.ItemPointsHighlightedStatsDividerBinding
import viewholder.BaseViewHolder

/**
 * Takes any item type, none included (the divider rows carry no data), since nothing from the
 * model is shown.
 */
class DividerViewHolder(
    binding: ItemPointsHighlightedStatsDividerBinding
) : BaseViewHolder<ItemPointsHighlightedStatsDividerBinding, Any?>(binding) {

    // The divider has nothing to bind.
    override fun ItemPointsHighlightedStatsDividerBinding.bind(viewModel: Any?) {}

}
