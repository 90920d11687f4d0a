/*
 * Shows the account hub's footer as one 12sp line, filled with the text of each bound
 * AccountFooterUiState.
 */
package accountholders

import android.view.ViewGroup
import android.widget.LinearLayout
import recycler.ViewHolder

/** The footer line of the account hub. */
class AccountFooterViewHolder private constructor(
    private val root: LinearLayout,
    @Suppress("unused") private val onAccountRowClick: (Any?, Any?) -> Unit,
) : ViewHolder(root) {

    /**
     * The row comes from AccountRowViews.row, and the text view is placed inside it.
     */
    constructor(parent: ViewGroup, onAccountRowClick: (Any?, Any?) -> Unit) :
        this(AccountRowViews.row(parent), onAccountRowClick)

    private val text = AccountRowViews.text(root, 12f)

    override fun bind(item: Any?) {
        // An item of any other type throws ClassCastException.
        text.text = (item as AccountFooterUiState).text
    }
}
