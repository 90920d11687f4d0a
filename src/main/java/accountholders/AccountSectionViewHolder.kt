/*
 * Shows a section title of the account hub as bold 13 sp text in a vertical row; binding sets only
 * that text.
 */
package accountholders

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import recycler.ViewHolder

/** A section title of the account hub's rows. */
class AccountSectionViewHolder private constructor(
    private val root: LinearLayout,
    @Suppress("unused") private val onAccountRowClick: (Any?, Any?) -> Unit,
) : ViewHolder(root) {

    constructor(parent: ViewGroup, onAccountRowClick: (Any?, Any?) -> Unit) :
        this(AccountRowViews.row(parent), onAccountRowClick)

    private val title = AccountRowViews.text(root, 13f).apply { setTypeface(typeface, Typeface.BOLD) }

    override fun bind(item: Any?) {
        // Any item that is not an AccountSectionUiState throws a ClassCastException here.
        title.text = (item as AccountSectionUiState).title
    }
}
