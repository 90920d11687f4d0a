/*
 * Inflates the ticket details info layout and builds an ItemTicketDetailsInfoBinding from its
 * child views. Each required child is looked up in order inside a run block, and the first null
 * result leaves the block early. The id variable then still holds that child's id, so the thrown
 * exception can name it. The block returns the binding only when every lookup succeeds.
 */
package ticketinfo.analyses.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.c_2
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.ItemTicketDetailsInfoBinding
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

internal object TicketDetailsInfoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemTicketDetailsInfoBinding {

    override operator fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ItemTicketDetailsInfoBinding {
        // Inflation never attaches the view directly. When attachToRoot is true the view is added
        // afterwards, which needs a non-null viewGroup or the !! throws.
        val view = inflater.inflate(R.layout.item_ticket_details_info, viewGroup, false); if (attachToRoot) viewGroup!!.addView(view)
        // Holds the id of the required child that is being looked up, so a missing one can be reported
        var id = 0
        run {
            // Each result is cast to its expected type with a nullable cast, so a child of another
            // type throws ClassCastException rather than leaving the block.
            id = R.id.analyses_container; val analysesContainer = c_2.C(view, id) as ComposeView? ?: return@run
            id = R.id.reference_ticket_container; val referenceTicketContainer = c_2.C(view, id) as LinearLayout? ?: return@run
            id = R.id.reference_ticket_divider; val referenceTicketDivider = c_2.C(view, id) ?: return@run
            // The arrow view must be present but is not kept, because the binding constructor
            // takes no arrow argument.
            id = R.id.reference_ticket_arrow_view; c_2.C(view, id) as ImageView? ?: return@run
            id = R.id.reference_ticket_name_view; val referenceTicketNameView = c_2.C(view, id) as TextView? ?: return@run
            id = R.id.reference_ticket_user_image_view; val referenceTicketUserImageView = c_2.C(view, id) as SocialUserImageView? ?: return@run
            id = R.id.ticket_metrics_container; val ticketMetricsContainer = c_2.C(view, id) as LinearLayout? ?: return@run
            id = R.id.ticket_metrics_copy_count_view; val ticketMetricsCopyCountView = c_2.C(view, id) as TextView? ?: return@run
            id = R.id.ticket_metrics_name_view; val ticketMetricsNameView = c_2.C(view, id) as TextView? ?: return@run
            id = R.id.ticket_metrics_user_image_view; val ticketMetricsUserImageView = c_2.C(view, id) as SocialUserImageView? ?: return@run
            id = R.id.ticket_metrics_view_count_view; val ticketMetricsViewCountView = c_2.C(view, id) as TextView? ?: return@run
            // The root is cast to LinearLayout, so a different root type throws
            // ClassCastException.
            return ItemTicketDetailsInfoBinding(view as LinearLayout, analysesContainer, referenceTicketContainer, referenceTicketDivider,
                referenceTicketNameView, referenceTicketUserImageView, ticketMetricsContainer, ticketMetricsCopyCountView, ticketMetricsNameView,
                ticketMetricsUserImageView, ticketMetricsViewCountView)
        }
        // This is reached only through return@run. For example, if reference_ticket_divider is
        // missing, id holds that id and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
