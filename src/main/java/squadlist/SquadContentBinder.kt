/*
 * Renders the team squad UI state into the screen's binding, switching between the player list and
 * the empty screen. One ListAdapter lives as long as the binder and receives each new row list, so
 * DiffUtil updates only the rows that changed. Headers and players share one row layout. The
 * adapter sets every view of that layout in both branches, because a recycled holder may have
 * shown the other kind.
 */
package squadlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.databinding.FragmentSquadTeamDetailsBinding
import com.norrivia.stats.feature.databinding.ItemTeamSquadPlayerBinding
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import fragment.ContentBinder
import teamdetails.squad2.TeamDetailsSquadUiState
import teamdetails.squad2.TeamDetailsSquadUiState.Row

/**
 * Draws the team squad screen: the list of position headings and players while there is a squad,
 * the empty screen when there is none, neither while it loads. A tap on a player goes to
 * [teamPlayerClickListener] with the args of its details; [filterClickListener] hears a section's
 * filter picked (section id, filter id).
 */
class SquadContentBinder(
    val filterClickListener: (String, String) -> Unit,
    val teamPlayerClickListener: (PlayerDetailsArgsData) -> Unit,
) : ContentBinder<FragmentSquadTeamDetailsBinding, TeamDetailsSquadUiState> {

    /**
     * Because the adapter is kept across binds, each submitList is diffed against the rows shown
     * before.
     */
    private val adapter = SquadRowsAdapter(teamPlayerClickListener)

    override fun bind(binding: FragmentSquadTeamDetailsBinding, state: TeamDetailsSquadUiState) {
        val list = binding.recyclerView
        // Attaches the adapter only when this RecyclerView lacks it, for example on the first bind
        // or after the view is rebuilt, so repeated binds keep the scroll position.
        if (list.adapter !== adapter) {
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
        }
        when (state) {
            TeamDetailsSquadUiState.Loading -> {
                binding.emptyScreenView.gone()
                // INVISIBLE keeps the list's space while loading, unlike GONE in the empty case.
                list.visibility = View.INVISIBLE
            }
            is TeamDetailsSquadUiState.Content -> {
                binding.emptyScreenView.gone()
                list.visibility = View.VISIBLE
                adapter.submitList(state.rows)
            }
            is TeamDetailsSquadUiState.Empty -> {
                list.visibility = View.GONE
                // Clears the rows so the stale squad does not come back when content returns.
                adapter.submitList(emptyList())
                binding.emptyScreenView.setTexts(state.title, null)
                binding.emptyScreenView.show()
            }
        }
    }

    /** The rows of the squad list; a heading shows its title in the name line of a player row. */
    private class SquadRowsAdapter(
        private val playerClickListener: (PlayerDetailsArgsData) -> Unit,
    ) : ListAdapter<Row, SquadRowsAdapter.RowHolder>(RowDiff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(ItemTeamSquadPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val binding = holder.binding
            when (val row = getItem(position)) {
                is Row.Header -> {
                    binding.numberTextView.text = null
                    binding.nameTextView.text = row.title
                    binding.valueTextView.text = null
                    binding.flagView.visibility = View.GONE
                    binding.infoImageView.visibility = View.GONE
                    // A header must not react to taps; the player branch's setOnClickListener
                    // makes a recycled holder clickable again.
                    binding.root.setOnClickListener(null)
                    binding.root.isClickable = false
                }
                is Row.Player -> {
                    binding.numberTextView.text = row.shirtNumber
                    binding.nameTextView.text = row.name
                    binding.valueTextView.text = null
                    binding.flagView.visibility = View.GONE
                    binding.infoImageView.visibility = View.GONE
                    // The lambda captures this row, so the tap opens the details of the player
                    // bound here, not of whatever the holder held earlier.
                    binding.root.setOnClickListener { playerClickListener(row.playerDetailsArgsData) }
                }
            }
        }

        class RowHolder(val binding: ItemTeamSquadPlayerBinding) : RecyclerView.ViewHolder(binding.root)

        private object RowDiff : DiffUtil.ItemCallback<Row>() {
            /**
             * Rows match by id, so a player whose data changed is updated in place rather than
             * removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Row, newItem: Row) = oldItem == newItem
        }
    }
}
