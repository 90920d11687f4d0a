/*
 * Shows one selections row. The holder builds its binding through SelectionsBindingInflater. On
 * bind, it fills two messages and up to three friend avatars from a SocialSelectionsUiState, and
 * installs a row-wide click handler built from the item, a fixed code and this holder.
 */
package app.social.selections

import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.async.CommonUtils
import app.social.SocialSelectionsUiState
import app.ui.adapters.SelectionsActionListener
import app.ui.extensions.inflateBinding
import recycler.BaseViewHolder
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import social.notifications.ui.ClickHandler
import viewbinding.ItemSocialSelectionsBinding

/**
 * The !! makes construction fail if inflateBinding returns null.
 */
class SelectionsViewHolder(
    parent: ViewGroup,
    val actionListener: SelectionsActionListener,
) : BaseViewHolder<ViewBinding>(parent.inflateBinding(SelectionsBindingInflater)!!) {

    override fun bind(viewBinding: ViewBinding, item: Any) {
        // Both casts are unchecked, so passing another binding type or item type throws
        // ClassCastException.
        val itemSocialSelectionsBinding = viewBinding as ItemSocialSelectionsBinding
        val socialSelectionsUiState = item as SocialSelectionsUiState
        // A new handler is set on each bind, replacing the one tied to the item this recycled row
        // showed before.
        itemView.setOnClickListener(ClickHandler(socialSelectionsUiState, 5, this))
        val highlightedMessageView: TextView = itemSocialSelectionsBinding.highlightedMessageView
        CommonUtils.setTextOrGone(highlightedMessageView, socialSelectionsUiState.messageHighlighted)
        val moreMessageView: TextView = itemSocialSelectionsBinding.moreMessageView
        CommonUtils.setTextOrGone(moreMessageView, socialSelectionsUiState.messageMore)
        val list = socialSelectionsUiState.friends
        // getOrNull lets shorter lists through: every avatar is still bound, with null past the
        // list's end. For example, two friends give avatars 1 and 2 their states and avatar 3
        // null. Entries after the third are never shown.
        val socialUserUiState = list.getOrNull(0) as SocialUserUiState?
        itemSocialSelectionsBinding.imageUserAvatar1.bind(socialUserUiState)
        val socialUserUiState2 = list.getOrNull(1) as SocialUserUiState?
        itemSocialSelectionsBinding.imageUserAvatar2.bind(socialUserUiState2)
        val socialUserUiState3 = list.getOrNull(2) as SocialUserUiState?
        itemSocialSelectionsBinding.imageUserAvatar3.bind(socialUserUiState3)
    }
}
