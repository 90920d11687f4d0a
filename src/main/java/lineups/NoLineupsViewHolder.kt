/*
 * Shows the message of a NoLineupState in the empty-lineups text view. An item of any other type
 * fails the cast.
 */
package lineups

import recycler.BaseViewHolder
import lineupmodel.NoLineupState
import ui.binding.NoLineupsBinding

internal class NoLineupsViewHolder(
    binding: NoLineupsBinding
) : BaseViewHolder<NoLineupsBinding>(binding) {

    override fun bind(binding: NoLineupsBinding, item: Any) {
        item as NoLineupState
        binding.textView.text = item.message
    }
}
