package clicklisteners

import android.view.View
import app.mapping.BetGroupHeaderViewHolder
import betgroup.BetGroupHeaderUiState

/**
 * A click on a part of a list row, picked by [kind]: 8 the favourite icon of a bet group header
 * ([owner] a BetGroupHeaderViewHolder, [item] its BetGroupHeaderUiState); 18 a chat message's link preview
 * ([owner] a ChatMessageViewHolder, [item] its LinkPreviewItem: its link opens).
 */
class ActionClickListener(
    private val owner: Any,
    private val kind: Int,
    private val item: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            FAVORITE_CLICK -> (owner as BetGroupHeaderViewHolder).onFavoriteClick(item as BetGroupHeaderUiState)
            LINK_PREVIEW_CLICK -> {
                val preview = item as app.chat.ui.LinkPreviewItem
                preview.link?.let { (owner as app.chat.ChatMessageViewHolder).actionListener.onLinkClick(it) }
            }
            else -> throw IllegalArgumentException("No row click of kind $kind")
        }
    }

    companion object {
        const val FAVORITE_CLICK = 8
        const val LINK_PREVIEW_CLICK = 18
    }
}
