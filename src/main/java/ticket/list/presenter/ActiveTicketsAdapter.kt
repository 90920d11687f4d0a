package ticket.list.presenter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.R
import com.norrivia.ticket.data.model.Ticket
import java.text.NumberFormat

/**
 * The rows of a ticket list: for each ticket its id and status, its stake and its potential win. A
 * tap on a row hands the ticket to [onTicketClick].
 */
class ActiveTicketsAdapter(
    private val onTicketClick: (Ticket) -> Unit,
) : RecyclerView.Adapter<ActiveTicketsAdapter.TicketRowHolder>() {

    private var tickets: List<Ticket> = emptyList()

    /** Replaces the shown tickets. */
    fun submitTickets(newTickets: List<Ticket>) {
        tickets = newTickets
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tickets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketRowHolder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            isClickable = true
            isFocusable = true
        }
        val title = TextView(context).apply { gravity = Gravity.START }
        val stake = TextView(context)
        val win = TextView(context)
        row.addView(title)
        row.addView(stake)
        row.addView(win)
        return TicketRowHolder(row, title, stake, win)
    }

    override fun onBindViewHolder(holder: TicketRowHolder, position: Int) {
        val ticket = tickets[position]
        val resources = holder.itemView.resources
        val format = NumberFormat.getNumberInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        holder.title.text = listOfNotNull(ticket.ticketId, ticket.status?.toString()).joinToString(" · ")
        val stake = ticket.payment?.totalStake ?: ticket.payment?.stake
        holder.stake.text = stake?.let { resources.getString(R.string.label_ticket_row_stake, format.format(it)) }
        val win = ticket.win?.payoff ?: ticket.win?.estimated
        holder.win.text = win?.let { resources.getString(R.string.label_ticket_row_win, format.format(it)) }
        holder.itemView.setOnClickListener { onTicketClick(ticket) }
    }

    class TicketRowHolder(
        row: LinearLayout,
        val title: TextView,
        val stake: TextView,
        val win: TextView,
    ) : RecyclerView.ViewHolder(row)
}
