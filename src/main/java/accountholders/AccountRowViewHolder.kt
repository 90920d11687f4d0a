package accountholders

import android.view.ViewGroup
import android.widget.LinearLayout
import recycler.ViewHolder

/** A row of the account hub that opens a screen: its title, its value at the end; a tap opens it. */
class AccountRowViewHolder private constructor(
    private val root: LinearLayout,
    private val onAccountRowClick: (Any?, Any?) -> Unit,
) : ViewHolder(root) {

    constructor(parent: ViewGroup, onAccountRowClick: (Any?, Any?) -> Unit) :
        this(AccountRowViews.row(parent, LinearLayout.HORIZONTAL), onAccountRowClick)

    private val title = AccountRowViews.text(root, weight = 1f)
    private val value = AccountRowViews.text(root, 14f)

    override fun bind(item: Any?) {
        val state = item as AccountRowUiState
        title.text = state.title
        value.text = state.value
        root.setOnClickListener { onAccountRowClick(state.screenType, state.argsData) }
    }
}
