package accountholders

import android.view.ViewGroup
import android.widget.LinearLayout
import recycler.ViewHolder

/** The guest's row of the account hub: why there is no account to show, and the login button. */
class AccountEmptyViewHolder private constructor(
    private val root: LinearLayout,
    private val onAccountRowClick: (Any?, Any?) -> Unit,
) : ViewHolder(root) {

    constructor(parent: ViewGroup, onAccountRowClick: (Any?, Any?) -> Unit) :
        this(AccountRowViews.row(parent), onAccountRowClick)

    private val message = AccountRowViews.text(root)
    private val action = android.widget.Button(root.context).also { root.addView(it) }

    override fun bind(item: Any?) {
        val state = item as AccountEmptyUiState
        message.text = state.message
        action.text = state.actionLabel
        action.setOnClickListener { onAccountRowClick(state.screenType, null) }
    }
}
