/*
 * Shows suggested friends through a ListAdapter whose DIFF matches rows by user id and redraws a
 * row when its model differs. Each view holder looks up its views once and sets new click
 * listeners on every bind. Clicks report the adapter position at the moment of the click, not the
 * one the row was bound at.
 */
package app.friends.suggested.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.friends.suggested.OnActionButtonClick
import app.friends.suggested.OnFriendClick
import app.friends.suggested.ZalroTroViewModel
import com.norrivia.social.feature.R
import zalrotro.SuggestedFriendUiModel

/**
 * The rows of the suggested-friends list (layout item_suggested_friend). A click on a row opens
 * the user ([OnFriendClick]), one on its button follows them ([OnActionButtonClick]); both go to
 * [presenter] with the row's position. The adapter asks [presenter] for the suggestions once, when
 * the list first shows it.
 */
class ZalroTroAdapter(private val presenter: ZalroTroViewModel) :
    ListAdapter<SuggestedFriendUiModel, ZalroTroAdapter.SuggestedFriendViewHolder>(DIFF) {

    /**
     * Set on the first attach and never reset, so reattaching the adapter, even to another list,
     * does not request the suggestions again.
     */
    private var isLoadRequested = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (!isLoadRequested) {
            isLoadRequested = true
            presenter.loadSuggestions()
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedFriendViewHolder =
        SuggestedFriendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_suggested_friend, parent, false))

    override fun onBindViewHolder(holder: SuggestedFriendViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SuggestedFriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * checkNotNull makes a layout that lacks one of these ids fail when the holder is created,
         * not later.
         */
        private val name: TextView = checkNotNull(itemView.findViewById<TextView>(R.id.suggestedFriendName))
        private val details: TextView = checkNotNull(itemView.findViewById<TextView>(R.id.suggestedFriendDetails))
        private val button: Button = checkNotNull(itemView.findViewById<Button>(R.id.suggestedFriendButton))

        fun bind(item: SuggestedFriendUiModel) {
            name.text = item.name
            details.text = item.details
            button.text = item.buttonText
            // Listeners are set again on each bind because the holder is reused for other users,
            // and each listener captures the item it was bound with.
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time and is passed on as is, including
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                presenter.handleAction(OnFriendClick(item.userId, bindingAdapterPosition))
            }
            button.setOnClickListener {
                presenter.handleAction(OnActionButtonClick(item.userId, item.buttonType, item.isPrivate, bindingAdapterPosition))
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SuggestedFriendUiModel>() {
            // Matching on user id lets a changed follow state animate as an update of the same row
            // rather than a removal and an insertion.
            override fun areItemsTheSame(oldItem: SuggestedFriendUiModel, newItem: SuggestedFriendUiModel) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: SuggestedFriendUiModel, newItem: SuggestedFriendUiModel) = oldItem == newItem
        }
    }
}
