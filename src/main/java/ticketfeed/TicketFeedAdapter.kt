package ticketfeed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState

/** What the rows of the ticket feed report: a tapped ticket ([onTicketClick]). */
class TicketFeedActions(
    val onTicketClick: (SocialTicketUiState) -> Unit,
)

/**
 * The rows of the social ticket feed, one per ticket; a tap on a row hands its ticket to
 * [actions]' onTicketClick (which opens the ticket details).
 */
class TicketFeedAdapter(
    val actions: TicketFeedActions,
) : ListAdapter<SocialTicketUiState, TicketFeedAdapter.TicketHolder>(TicketDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketHolder =
        TicketHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: TicketHolder, position: Int) {
        val ticket = getItem(position)
        holder.text.text = ticket.id
        holder.text.setOnClickListener { actions.onTicketClick.invoke(ticket) }
    }

    class TicketHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private object TicketDiff : DiffUtil.ItemCallback<SocialTicketUiState>() {
        override fun areItemsTheSame(oldItem: SocialTicketUiState, newItem: SocialTicketUiState) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SocialTicketUiState, newItem: SocialTicketUiState) = oldItem == newItem
    }
}
