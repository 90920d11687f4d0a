/*
 * Binds one InboxMessageUiModel onto a row built by InboxMessageInflater. It sets the image,
 * texts, visibility and click handlers, and forwards taps to the InboxMessageActions listener.
 */
package inbox

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norrivia.user.feature_account.databinding.ItemUserInboxMessageBinding
import imageloading.loadWithDefaultRequestOptionsAndCallback
import inboxaction.InboxMessageActions
import inboxmodel.InboxMessageUiModel
import inflation.inflateWith
import texts.setTextOrGone
import imageutils.setImageResourceDrawable
import viewholder.BaseViewHolder

class InboxMessageViewHolder(parent: ViewGroup, private val listener: InboxMessageActions) :
    BaseViewHolder<ItemUserInboxMessageBinding, InboxMessageUiModel>(
        parent.inflateWith(InboxMessageInflater)
    ) {

    override fun ItemUserInboxMessageBinding.bind(item: InboxMessageUiModel) {
        setupItemView(true, true, true)

        // A missing URL and a failed load both end with the same fallback drawable, so a row
        // without a usable image still shows one.
        if (item.imageUrl != null) {
            messageImageView.loadWithDefaultRequestOptionsAndCallback(item.imageUrl) { successful ->
                if (!successful) {
                    messageImageView.setImageResourceDrawable(2130969939)
                }
            }
        } else
            messageImageView.setImageResourceDrawable(2130969939)

        messageTitleTextView.text = item.messageTitle
        messageNewIndicatorView.isVisible = item.isUnread
        messageDateTextView.text = item.insertedDate
        messageExpiryDateTextView.text = item.expiryDate
        messageTermsView.setTextOrGone(item.messageTermsLabel)

        // Each listener is set or cleared on every bind, so a handler left from an item bound
        // earlier to the same views cannot fire for this one.
        item.messageTermsAction?.let { termsAction ->
            messageTermsView.setOnClickListener { listener.onShowOfferTerms(termsAction) }
        } ?: messageTermsView.setOnClickListener(null)

        messageActionTextView.setTextOrGone(item.messageActionLabel)
        // The button icon follows the action label, so a null label hides both.
        messageActionButtonView.isVisible = item.messageActionLabel != null

        if (item.messageAction != null) {
            itemView.setOnClickListener {
                listener.onItemClick(item.messageAction, item)
            }
        } else {
            itemView.setOnClickListener(null)
        }
    }
}
