package lineups

import lineupmodel.LineupTableHeader
import recycler.BaseViewHolder

/** A lineups table's header row: the table's title. */
internal class HeaderViewHolder(binding: HeaderBinding) : BaseViewHolder<HeaderBinding>(binding) {

    override fun bind(binding: HeaderBinding, item: Any) {
        binding.root.text = (item as LineupTableHeader).title
    }
}
