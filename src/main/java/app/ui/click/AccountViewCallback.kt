package app.ui.click

import accountmappers.AccountHeaderUiState

/** Hands a state of the account presenter to its view, selected by [index]: 1, the header. */
class AccountViewCallback(
    private val index: Int,
    private val view: Any?,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (index) {
            1 -> (view as AccountView).bindHeader(state as AccountHeaderUiState)
            else -> throw IllegalArgumentException("AccountViewCallback has no index $index")
        }
    }
}
