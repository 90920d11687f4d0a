package lottolist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ticket.details2.TicketInfoHeaderInflater
import app.ticket.details2.TicketStatusInflater
import app.ticket.details2.TicketSummaryHolder
import summarymodels.TicketSummaryViewModel
import ticketbinding.ItemLottoTicketDetailsInfoHeaderBinding
import ticketbinding.ItemLottoTicketDetailsInfoStatusBinding
import util.inflateBinding
import viewholders.BaseViewHolder
import viewholders.applyCardStyle

/** Taps on a lotto ticket's draw rows (its events): the event's id. */
interface LottoTicketEventListener {
    fun onLottoEventClicked(eventId: String?)
}

/** Taps on a lotto ticket's summary card (stake, potential win, payout). */
interface LottoTicketBonusListener {
    fun onSummaryClicked()
}

/** Taps on a lotto ticket's state row (the lotto and the ticket's state). */
interface LottoTicketStateListener {
    fun onStateClicked()
}

/** One row of a lotto ticket's details. */
sealed class LottoTicketRow(val id: String) {
    /** The ticket's id and the date it was placed. */
    data class Header(val ticketId: CharSequence?, val date: CharSequence?) : LottoTicketRow("header")

    /** The lotto played and the ticket's state. */
    data class State(val title: CharSequence?, val subtitle: CharSequence?) : LottoTicketRow("state")

    /** One draw of the ticket: its name and the picked numbers. */
    data class Draw(val eventId: String?, val title: CharSequence?, val numbers: CharSequence?) : LottoTicketRow("draw_$eventId")

    /** Stake, potential win and payout. */
    data class Summary(val summary: TicketSummaryViewModel) : LottoTicketRow("summary")
}

/**
 * The rows of a lotto ticket's details (LottoTicketDetailsFragment): header, state, one row per
 * draw and the summary card. Draw taps go to [eventListener], summary taps to [bonusListener],
 * state taps to [stateListener]. [collectionsViewPool] is the screen's shared pool of row views.
 */
class LottoTicketAdapter(
    private val collectionsViewPool: RecyclerView.RecycledViewPool,
    private val eventListener: LottoTicketEventListener,
    private val bonusListener: LottoTicketBonusListener,
    private val stateListener: LottoTicketStateListener,
) : ListAdapter<LottoTicketRow, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LottoTicketRow.Header -> TYPE_HEADER
        is LottoTicketRow.State -> TYPE_STATE
        is LottoTicketRow.Draw -> TYPE_DRAW
        is LottoTicketRow.Summary -> TYPE_SUMMARY
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.setRecycledViewPool(collectionsViewPool)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> HeaderHolder(parent.inflateBinding(TicketInfoHeaderInflater.INSTANCE))
        TYPE_SUMMARY -> TicketSummaryHolder(parent)
        else -> StateHolder(parent.inflateBinding(TicketStatusInflater.INSTANCE))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = getItem(position)) {
            is LottoTicketRow.Header -> (holder as HeaderHolder).bind(holder.binding, row)
            is LottoTicketRow.State -> {
                (holder as StateHolder).bind(holder.binding, row.title to row.subtitle)
                holder.itemView.setOnClickListener { stateListener.onStateClicked() }
            }
            is LottoTicketRow.Draw -> {
                (holder as StateHolder).bind(holder.binding, row.title to row.numbers)
                holder.itemView.setOnClickListener { eventListener.onLottoEventClicked(row.eventId) }
            }
            is LottoTicketRow.Summary -> {
                (holder as TicketSummaryHolder).bind(holder.binding, row.summary)
                holder.itemView.setOnClickListener { bonusListener.onSummaryClicked() }
            }
        }
    }

    private class HeaderHolder(binding: ItemLottoTicketDetailsInfoHeaderBinding) :
        BaseViewHolder<ItemLottoTicketDetailsInfoHeaderBinding, LottoTicketRow.Header>(binding) {
        override fun bind(binding: ItemLottoTicketDetailsInfoHeaderBinding, viewModel: LottoTicketRow.Header) {
            applyCardStyle(isFirst = true)
            binding.ticketDetailsTicketInfoId.text = viewModel.ticketId
            binding.ticketDetailsTicketDate.text = viewModel.date
            binding.ticketDetailsTicketScanIcon.visibility = android.view.View.GONE
        }
    }

    /** A title and a subtitle: the state row and the draw rows. */
    private class StateHolder(binding: ItemLottoTicketDetailsInfoStatusBinding) :
        BaseViewHolder<ItemLottoTicketDetailsInfoStatusBinding, Pair<CharSequence?, CharSequence?>>(binding) {
        override fun bind(binding: ItemLottoTicketDetailsInfoStatusBinding, viewModel: Pair<CharSequence?, CharSequence?>) {
            applyCardStyle(isLast = false)
            binding.ticketDetailsStatusTitle.text = viewModel.first
            binding.ticketDetailsStatusSubtitle.text = viewModel.second
            binding.ticketDetailsStatusIcon.visibility = android.view.View.GONE
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_STATE = 1
        const val TYPE_DRAW = 2
        const val TYPE_SUMMARY = 3

        val DIFF = object : DiffUtil.ItemCallback<LottoTicketRow>() {
            override fun areItemsTheSame(oldItem: LottoTicketRow, newItem: LottoTicketRow) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LottoTicketRow, newItem: LottoTicketRow) = oldItem == newItem
        }
    }
}
