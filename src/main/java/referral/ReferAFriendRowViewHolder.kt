/*
 * Builds a refer-a-friend list row in code as a vertical layout holding three text views, then
 * fills them from the wrapper's item view model on each bind. A tap on the row passes the
 * wrapper's dialog args to the callback.
 */
package referral

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.referafriend.ReferAFriendViewModelWrapper
import androidx.recyclerview.widget.RecyclerView
import recycler.ViewHolder

/**
 * The refer-a-friend row (of the account hub): its title, description and action; a tap hands the
 * invitation's dialog args to [onClick].
 */
class ReferAFriendRowViewHolder private constructor(
    private val root: LinearLayout,
    private val onClick: (Any?) -> Unit,
) : ViewHolder(root) {

    constructor(parent: ViewGroup, onClick: (Any?) -> Unit) : this(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp turned into pixels: at density 2.0 the sides get 32 px and the top and bottom
            // 16 px.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
        onClick,
    )

    /**
     * The views are added in field order, so the title sits above the description and the action.
     */
    private val title = TextView(root.context).apply { textSize = 16f }.also { root.addView(it) }
    private val description = TextView(root.context).apply { textSize = 14f }.also { root.addView(it) }
    private val action = TextView(root.context).apply { textSize = 14f }.also { root.addView(it) }

    override fun bind(item: Any?) {
        // The item must be a non-null wrapper, or the cast throws.
        val wrapper = item as ReferAFriendViewModelWrapper
        val viewModel = wrapper.itemViewModel
        // A null view model leaves all three texts empty.
        title.text = viewModel?.titleLabel
        description.text = viewModel?.descriptionLabel
        action.text = viewModel?.actionLabel
        // Each bind replaces the listener, so a recycled row hands on the args of its latest item.
        root.setOnClickListener { onClick(wrapper.dialogArgsData) }
    }
}
