package app.mapping

import android.view.View
import betgroup.BetGroupHeaderUiState

/** The click of a bet group header row, picked by [kind]: 0 hands [item] to the holder's header click (expand or collapse). */
class HeaderFunctionProvider(
    private val holder: BetGroupHeaderViewHolder,
    private val kind: Int,
    private val item: BetGroupHeaderUiState,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> holder.onHeaderClick(item)
            else -> throw IllegalArgumentException("No header click of kind $kind")
        }
    }
}
