package clicklisteners

import android.view.View
import app.mapping.BetGroupHeaderViewHolder
import betgroup.BetGroupHeaderUiState

/**
 * A click on a part of a list row, picked by [kind]: 8 the favourite icon of a bet group header
 * ([owner] a BetGroupHeaderViewHolder, [item] its BetGroupHeaderUiState).
 */
class ActionClickListener(
    private val owner: Any,
    private val kind: Int,
    private val item: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            FAVORITE_CLICK -> (owner as BetGroupHeaderViewHolder).onFavoriteClick(item as BetGroupHeaderUiState)
            else -> throw IllegalArgumentException("No row click of kind $kind")
        }
    }

    companion object {
        const val FAVORITE_CLICK = 8
    }
}
