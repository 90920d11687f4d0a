package ticket.list.presenter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config4.CommonConfig
import app.config4.CountryConfig
import app.error.serial.appKoin
import com.norrivia.sport.R
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketStatusType
import ticketutils.TicketUtils

/**
 * The rows of a ticket list: for each ticket its id and status, its stake and its potential win (its payout
 * once won or paid out, as the ticket details label it: TicketMatcher.getPayoutLabel; none for a lost ticket, which
 * the ticket details give no payout section), and its cashout
 * button while the cashout back end offers a value for it ([submitCashoutValues]). A tap on a row hands
 * the ticket to [onTicketClick], a tap on its cashout button the ticket and the offered value to
 * [onCashoutClick]. Amounts are shown as the ticket details show them: the app's money format
 * (CommonConfig.moneyFormat) with the country's currency after it ("50,00 lei").
 */
class ActiveTicketsAdapter(
    private val onTicketClick: (Ticket) -> Unit,
    private val onCashoutClick: (Ticket, Double) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<ActiveTicketsAdapter.TicketRowHolder>() {

    private var tickets: List<Ticket> = emptyList()

    /** The cashout value offered now, by ticket id (a ticket without one shows no button). */
    private var cashoutValues: Map<String, Double> = emptyMap()

    /** The tickets whose cashout was started: their button asks for the confirmation. */
    private var cashoutsInProgress: Set<String> = emptySet()

    private val moneyFormat by lazy { appKoin().get<CommonConfig>().moneyFormat }
    private val currency by lazy { appKoin().get<CountryConfig>().currencySymbol }

    /** Replaces the offered cashout values and the tickets whose cashout waits for its confirmation. */
    fun submitCashoutValues(values: Map<String, Double>, inProgress: Set<String>) {
        if (values == cashoutValues && inProgress == cashoutsInProgress) return
        cashoutValues = values
        cashoutsInProgress = inProgress
        notifyDataSetChanged()
    }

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
        val cashout = TextView(context).apply {
            isClickable = true
            isFocusable = true
            setPadding(0, padding / 2, 0, padding / 2)
        }
        row.addView(title)
        row.addView(stake)
        row.addView(win)
        row.addView(cashout)
        return TicketRowHolder(row, title, stake, win, cashout)
    }

    override fun onBindViewHolder(holder: TicketRowHolder, position: Int) {
        val ticket = tickets[position]
        val resources = holder.itemView.resources
        val format = { value: Double -> "${moneyFormat.format(value)} $currency" }
        holder.title.text = listOfNotNull(ticket.ticketId, ticket.status?.toString()).joinToString(" · ")
        val stake = ticket.payment?.totalStake ?: ticket.payment?.stake
        holder.stake.text = stake?.let { resources.getString(R.string.label_ticket_row_stake, format(it)) }
        val win = (ticket.win?.payoff ?: ticket.win?.estimated).takeIf { ticket.status != TicketStatusType.LOST }
        val winLabel = if (TicketUtils.isWon(ticket) || TicketUtils.isPaidOut(ticket)) R.string.label_ticket_row_payout else R.string.label_ticket_row_win
        holder.win.text = win?.let { resources.getString(winLabel, format(it)) }
        holder.itemView.setOnClickListener { onTicketClick(ticket) }
        val cashoutValue = cashoutValues[ticket.ticketId]
        holder.cashout.visibility = if (cashoutValue == null) android.view.View.GONE else android.view.View.VISIBLE
        val label = if (ticket.ticketId in cashoutsInProgress) R.string.label_ticket_row_cashout_confirm else R.string.label_ticket_row_cashout
        holder.cashout.text = cashoutValue?.let { resources.getString(label, format(it)) }
        holder.cashout.setOnClickListener { cashoutValue?.let { onCashoutClick(ticket, it) } }
    }

    class TicketRowHolder(
        row: LinearLayout,
        val title: TextView,
        val stake: TextView,
        val win: TextView,
        val cashout: TextView,
    ) : RecyclerView.ViewHolder(row)
}
