package com.norrivia.social.feature.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/** View binding of the ticket details info row (layout item_ticket_details_info): the ticket's analyses, the ticket it was copied from and its copy and view counts. */
class ItemTicketDetailsInfoBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val analysesContainer: ComposeView,
    @JvmField val referenceTicketContainer: LinearLayout,
    @JvmField val referenceTicketDivider: View,
    @JvmField val referenceTicketNameView: TextView,
    @JvmField val referenceTicketUserImageView: SocialUserImageView,
    @JvmField val ticketMetricsContainer: LinearLayout,
    @JvmField val ticketMetricsCopyCountView: TextView,
    @JvmField val ticketMetricsNameView: TextView,
    @JvmField val ticketMetricsUserImageView: SocialUserImageView,
    @JvmField val ticketMetricsViewCountView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
