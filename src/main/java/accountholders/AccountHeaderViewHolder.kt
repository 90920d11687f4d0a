/*
 * Fills the account hub's balance header from each bound AccountHeaderRowUiState. Three texts sit
 * in the row, followed by a nested horizontal layout that holds the deposit and withdraw buttons.
 */
package accountholders

import android.view.ViewGroup
import android.widget.LinearLayout
import recycler.ViewHolder

/**
 * The balance header of the account hub: the total balance, the cash and bonus parts, and the
 * deposit and withdraw buttons ([onDepositClicked], [onWithdrawClicked]). A tap on the balance opens
 * the bonuses ([onAccountRowClick]).
 */
class AccountHeaderViewHolder private constructor(
    private val root: LinearLayout,
    private val onDepositClicked: () -> Unit,
    private val onWithdrawClicked: () -> Unit,
    private val onAccountRowClick: (Any?, Any?) -> Unit,
) : ViewHolder(root) {

    constructor(
        parent: ViewGroup,
        onDepositClicked: () -> Unit,
        onWithdrawClicked: () -> Unit,
        onAccountRowClick: (Any?, Any?) -> Unit,
    ) : this(AccountRowViews.row(parent), onDepositClicked, onWithdrawClicked, onAccountRowClick)

    private val label = AccountRowViews.text(root, 14f)
    private val balance = AccountRowViews.text(root, 24f)
    private val details = AccountRowViews.text(root, 14f)
    /**
     * Field initializers run in declaration order. The label, balance and details texts are
     * therefore created before this button row is added to the root.
     */
    private val buttons = LinearLayout(root.context).apply {
        orientation = LinearLayout.HORIZONTAL
        root.addView(this)
    }
    private val deposit = AccountRowViews.button(buttons)
    private val withdraw = AccountRowViews.button(buttons)

    override fun bind(item: Any?) {
        // An item that is not an AccountHeaderRowUiState throws ClassCastException.
        val state = item as AccountHeaderRowUiState
        label.text = state.balanceLabel
        balance.text = state.balance
        details.text = state.details
        deposit.text = state.depositLabel
        withdraw.text = state.withdrawLabel
        // The listeners are set again on every bind, but they only call the callbacks this holder
        // was built with.
        deposit.setOnClickListener { onDepositClicked() }
        withdraw.setOnClickListener { onWithdrawClicked() }
        // The tap names the bonus pager as the screen to open and passes no second argument.
        balance.setOnClickListener { onAccountRowClick(com.norrivia.user.navigation.UserScreenType.BONUS_PAGER, null) }
    }
}
