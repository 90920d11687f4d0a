/*
 * Shows a special's details as one flat list of bet-group headers and picks, each row a horizontal
 * layout of a name and a value built in code, not inflated. submitItems swaps in the whole list
 * and redraws every row. Each row's view type depends only on whether it is a pick row. Both tap
 * handlers share one screen object, whose view model is read from the delegate each time a handler
 * asks for it.
 */
package app.bets.groups.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemsAdapter
import app.bets.groups.GroupHeaderDelegate
import app.bets.groups.SpecialDetailsClickForwarder
import app.bets.groups.SpecialDetailsFragment
import app.bets.groups.SpecialDetailsItemClickHandler
import com.norrivia.core.analytics.source.JalvedorScreenSource
import odds.state.EventJalvedorEntry
import specialdetails.model.SpecialDetailsGroupRow
import specialdetails.model.SpecialDetailsPickRow

/**
 * The rows of a special's details ([submitItems]: specialdetails.model rows): a bet group's header,
 * whose tap opens or closes it (SpecialDetailsClickForwarder kind 0), and the picks of the open
 * groups, whose tap adds the pick to the jalvedor (SpecialDetailsItemClickHandler).
 */
class GroupsAdapter(private val delegate: GroupHeaderDelegate) :
    RecyclerView.Adapter<GroupsAdapter.RowHolder>(), ItemsAdapter {

    private val screen = object : SpecialDetailsFragment {
        // Not cached here: every read calls delegate.createViewModel() again.
        override val viewModel: Any? get() = delegate.createViewModel()
    }
    private val headerClicks = SpecialDetailsClickForwarder(0, screen)
    private val pickClicks = SpecialDetailsItemClickHandler(screen)

    /**
     * Held as given; a later submitItems replaces it and never merges with it.
     */
    private var rows: List<Any> = emptyList()

    override fun submitItems(items: List<Any>) {
        rows = items
        // Without finer change events, every visible row is rebound, even if only one group
        // changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Any row that is not a pick is typed GROUP, even if it is not a group row.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is SpecialDetailsPickRow) PICK else GROUP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        // With a density of 2.0 this gives 32 px on the sides and 16 px top and bottom.
        val padding = (16 * density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
            gravity = Gravity.CENTER_VERTICAL
        }
        val name = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            if (viewType == GROUP) setTypeface(typeface, Typeface.BOLD)
        }
        val value = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Group headers keep the value view but hide it, so it takes no room.
            visibility = if (viewType == PICK) View.VISIBLE else View.GONE
        }
        row.addView(name)
        row.addView(value)
        return RowHolder(row, name, value)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val row = rows[position]) {
            is SpecialDetailsGroupRow -> {
                holder.name.text = row.name
                // Passes the state the group should move to: a tap on an expanded header sends
                // false.
                holder.itemView.setOnClickListener { headerClicks(row.betGroupId, !row.isExpanded) }
            }
            is SpecialDetailsPickRow -> {
                holder.name.text = row.name
                holder.value.text = row.formattedValue
                holder.itemView.isSelected = row.isSelected
                // A disabled view does not fire its click listener, so locked picks send no tap.
                holder.itemView.isEnabled = !row.isLocked
                holder.itemView.setOnClickListener {
                    pickClicks(
                        EventJalvedorEntry(
                            eventId = row.eventId,
                            selectionId = row.uuid,
                            marketId = row.marketId,
                            marketName = row.marketName,
                            oddName = row.name,
                            formattedOddValue = row.formattedValue,
                            isSelected = row.isSelected,
                            isLocked = row.isLocked,
                            screenSource = JalvedorScreenSource.SPECIAL_DETAILS,
                        )
                    )
                }
            }
        }
    }

    /**
     * Keeps the two text views so binding need not look them up.
     */
    class RowHolder(view: View, val name: TextView, val value: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val GROUP = 0
        const val PICK = 1
    }
}
