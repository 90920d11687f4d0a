/*
 * Sends a footer click to one of two BetGroupFooterViewHolder callbacks. Building it owner first
 * gives mode 0; building it item first gives mode 1.
 */
package app.mapping

import android.view.View
import betgroup.BetGroupFooterUiState

class ItemClickListener private constructor(
    private val mode: Int,
    private val owner: BetGroupFooterViewHolder,
    private val item: BetGroupFooterUiState
) : View.OnClickListener {

    constructor(owner: BetGroupFooterViewHolder, item: BetGroupFooterUiState) : this(0, owner, item)

    constructor(item: BetGroupFooterUiState, owner: BetGroupFooterViewHolder) : this(1, owner, item)

    override fun onClick(view: View) {
        when (mode) {
            0 -> owner.onFooterClick.invoke(item)
            else -> if (item.isZalsaZoEnabled) {
                owner.onZalsaZoToggle?.invoke(item.id, item.isZalsaZoSelected)
            }
        }
    }
}
