/*
 * Binds a SocialNotificationUiState into a ticket notification row inflated through
 * TicketNotificationBindingInflater. Content, footer and header visibility are recomputed on every
 * bind from the ticket state and error label, so a recycled row keeps none of the previous item's
 * layout.
 */
package social.notifications.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.async.setTextOrGone
import app.feature.dispatch.NotificationListener
import app.social.ticket.Listenable
import app.ui.provider.ViewProvider
import app.ui.recycler.BaseViewHolder
import app.util.inflateBinding
import com.norrivia.social.feature.R
import social.notification.ui.SocialNotificationUiState
import ticket.view.bindTicket
import viewbinding.FrameContentBinding

internal class TicketNotificationViewHolder(
    parent: ViewGroup,
    actionListener: NotificationListener,
    viewProvider: ViewProvider,
) : BaseViewHolder<FrameContentBinding>(inflateBinding(parent, TicketNotificationBindingInflater)!!) {

    val actionListener: Listenable
    val viewProvider: ViewProvider

    init {
        this.actionListener = actionListener
        this.viewProvider = viewProvider
        // The selector drawable is set once at construction, on the content section's root.
        binding.contentView.root.background = ContextCompat.getDrawable(context, R.drawable.social_card_selector)
    }

    override fun FrameContentBinding.bind(viewModel: Any) {
        // Any other model type throws ClassCastException here.
        viewModel as SocialNotificationUiState

        bottomDivider(false, viewModel.isBottomItem)

        val ticketState = viewModel.ticketUiState
        if (ticketState != null) {
            bindTicket(contentView.root, ticketState, viewProvider, actionListener)
        }
        contentView.root.visibility = if (ticketState != null) View.VISIBLE else View.GONE

        val errorMessage = viewModel.ticketErrorLabel
        // Example: a ticket hides the footer; no ticket but an error label also hides it; no
        // ticket and no label shows it.
        footerView.root.visibility = if (ticketState == null && errorMessage == null) View.VISIBLE else View.GONE

        setTextOrGone(headerView.ticketAttachedErrorLabel, errorMessage)
        // Header visibility copies whatever setTextOrGone left on the error label, so the header
        // shows exactly when the label does.
        headerView.root.visibility =
            if (headerView.ticketAttachedErrorLabel.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
