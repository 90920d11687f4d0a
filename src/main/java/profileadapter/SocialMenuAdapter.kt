/*
 * Shows the profile's rows by building each row's view in code: onCreateViewHolder makes an empty
 * vertical LinearLayout, onBindViewHolder fills it with TextView lines for the row at that
 * position and wires taps to the three callbacks, and RowDiff lets ListAdapter match old and new
 * rows when a list is submitted.
 */
package profileadapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import profilemodel.ProfileRow

/**
 * The profile's rows. A tap on the header's photo opens the photo menu ([onShowMenu]), on its edit
 * line edits the profile ([onEditProfile]); the join row joins social ([onJoinSocial]).
 */
class SocialMenuAdapter(
    private val onShowMenu: () -> Unit,
    private val onJoinSocial: () -> Unit,
    private val onEditProfile: () -> Unit,
) : ListAdapter<ProfileRow, SocialMenuAdapter.RowHolder>(RowDiff) {

    class RowHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    /**
     * Each row kind gets its own view type, so RecyclerView never reuses a holder of one kind for
     * another.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProfileRow.SocialHeader -> 0
        is ProfileRow.JoinSocial -> 1
        is ProfileRow.Detail -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val root = LinearLayout(parent.context)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(root)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val root = holder.root
        // Holders are recycled, so the old lines and the root's click listener are cleared first;
        // otherwise a JoinSocial row's tap would stay on a row bound later.
        root.removeAllViews()
        root.setOnClickListener(null)
        fun line(text: CharSequence?): TextView = TextView(root.context).also { it.text = text; root.addView(it) }
        when (val row = getItem(position)) {
            is ProfileRow.SocialHeader -> {
                // Only the username and edit lines react to taps; the tag line has none.
                line(row.username).setOnClickListener { onShowMenu() }
                line(row.tag)
                line(row.editText).setOnClickListener { onEditProfile() }
            }
            is ProfileRow.JoinSocial -> {
                line(row.text)
                root.setOnClickListener { onJoinSocial() }
            }
            is ProfileRow.Detail -> {
                line(row.label)
                line(row.value)
            }
        }
    }

    private object RowDiff : DiffUtil.ItemCallback<ProfileRow>() {
        /**
         * A Detail row is the same item when its label matches; the other kinds match by class
         * alone, so a SocialHeader with a new username is redrawn in place.
         */
        override fun areItemsTheSame(oldItem: ProfileRow, newItem: ProfileRow) =
            oldItem::class == newItem::class && (oldItem !is ProfileRow.Detail || oldItem.label == (newItem as ProfileRow.Detail).label)

        override fun areContentsTheSame(oldItem: ProfileRow, newItem: ProfileRow) = oldItem == newItem
    }
}
