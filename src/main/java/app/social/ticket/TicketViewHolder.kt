/*
 * Binds a ticket feed item to the views that ViewBinder variant 0 inflates, passing on the compact
 * flag. The init block runs once per holder and sets configuration and fixed drawables. bind then
 * runs for each item and fills the user row, header, up to two pick cards, the more-items text and
 * the footer. The user row, the footer link and the whole item get debounced listeners. Each
 * listener carries a DispatchLambda tagged with this holder, a numeric code and the matching part
 * of the model. The footer's ComposeView receives ComposeContent variant 1, built from the footer
 * model.
 */
package app.social.ticket

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import app.async.CommonUtils
import app.ui.dispatch2.DispatchLambda
import app.util.AppUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import contentlambda.ContentLambda
import event.model.GcmUtils
import viewbinding.FeedItemBinding
import provider.ViewProvider
import socialbinding.EventCardBinding
import ticketmodel.TicketItemModel
import ui.binding.ValueItemBinding
import viewholder.BaseViewHolder
import views.ViewGroupUtils

class TicketViewHolder(
    parent: ViewGroup,
    val viewProvider: ViewProvider,
    val onTicketClicked: Function2<Any, Any, Unit>,
    val onCopyTicketClicked: Function1<Any?, Unit>,
    val onUserClicked: Function1<Any?, Unit>,
    val onCommentsClicked: Function1<Any?, Unit>,
    compact: Boolean,
) : BaseViewHolder(ViewGroupUtils.inflateWith(parent, ViewBinder(0, compact))) {

    init {
        configure(true, true, true)
        val moreItems = (binding as FeedItemBinding).body.third
        CommonUtils.setEndDrawable(moreItems as TextView, 2131232360, 2131165447)
        CommonUtils.setStartDrawable((binding as FeedItemBinding).footer.first as TextView, 2131232285, 2131165449)
    }
    /**
     * Expects binding to be a FeedItemBinding and p1 a TicketItemModel; any other type fails the
     * cast with ClassCastException.
     */
    override fun bind(binding: ViewBinding, p1: Any?) {
        val m = binding as FeedItemBinding
        val ticketItemModel = p1 as TicketItemModel
        val userInfo = m.user
        val userModel = ticketItemModel.user
        // Both variants of the merged user binding expose the same root layout.
        val userRoot = when (userInfo.variant) {
            5 -> userInfo.root as LinearLayout
            else -> userInfo.root as LinearLayout
        }
        AppUtils.setDebouncedClickListener(userRoot, DispatchLambda(this, 16, userModel))

        var socialUserImageView = userInfo.userImageView as SocialUserImageView
        socialUserImageView.bind(userModel.user)

        (userInfo.userName as TextView).text = userModel.user.name

        val timeAgo = userInfo.timeAgo as TextView
        CommonUtils.setTextOrGone(timeAgo, userModel.timeAgo)

        val copies = userInfo.copies as TextView
        CommonUtils.setTextOrGone(copies, userModel.copies)

        val divider = userInfo.dividerTimeAgoCopies as View
        // This must follow both setTextOrGone calls, since it reads the visibility they set.
        // Visibility 0 is View.VISIBLE, so the divider shows only when both neighbours are
        // visible. For example, a visible timeAgo next to a gone copies field hides the divider.
        val gone =
            if (timeAgo.visibility == 0) if (copies.visibility == 0) View.VISIBLE else View.GONE
            else View.GONE
        divider.visibility = gone

        T_2.u1(
            m.header,
            viewProvider,
            ticketItemModel.header
        )

        val picks = ticketItemModel.picks
        val picksItem = m.body

        // Each card is either bound and shown or hidden. An item with fewer picks than the one
        // bound before therefore does not leave the earlier card visible.
        picks.items?.item1?.let {
            GcmUtils.bindTicketItem(picksItem.first as EventCardBinding, it)
            AppUtils.showView((picksItem.first as EventCardBinding).root)
        }?: AppUtils.hideGone((picksItem.first as EventCardBinding).root)

        picks.items?.item2?.let {
            GcmUtils.bindTicketItem(picksItem.second as EventCardBinding, it)
            AppUtils.showView((picksItem.second as EventCardBinding).root)
        }?: AppUtils.hideGone((picksItem.second as EventCardBinding).root)

        CommonUtils.setTextOrGone(picksItem.third as TextView, picks.moreItems)

        val footer: ValueItemBinding = m.footer
        val footerLink = footer.first as TextView
        val ticketLink = ticketItemModel.footer
        AppUtils.setDebouncedClickListener(footerLink, DispatchLambda(
            this,
            17,
            ticketLink
        ))
        footerLink.text = ticketLink.commentsCount
        (footer.second as ComposeView).setContent(ContentLambda(
            ComposeContent(
                ticketLink,
                this,
                1
            ),
            true,
            -733118785
        ))

        // The item root gets its own listener carrying the full model, separate from the user-row
        // and footer-link listeners set above.
        AppUtils.setDebouncedClickListener(
            m.root,
            DispatchLambda(
                this,
                15,
                ticketItemModel
            )
        )
    }
}
