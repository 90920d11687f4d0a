/*
 * Turns each account-list ViewType into its view holder, and passes each holder only the click
 * callbacks it uses. BaseAdapter2 gets all ViewType values at construction and calls
 * createViewHolder with one of them. The when has no else branch, so a new ViewType needs its own
 * branch here before the code compiles.
 */
package account.adapter

import accountholders.AccountEmptyViewHolder
import accountholders.AccountFooterViewHolder
import accountholders.AccountHeaderViewHolder
import accountholders.AccountRowViewHolder
import accountholders.AccountSectionViewHolder

import android.view.ViewGroup

import com.norrivia.user.feature.account.adapter.AccountAdapter.ViewType

import adapter.BaseAdapter2
import recycler.ViewHolder

import referral.ReferAFriendRowViewHolder

internal class AccountAdapter(
    private val onAccountRowClick: (Any?, Any?) -> Unit,
    private val onDepositClicked: () -> Unit,
    private val onWithdrawClicked: () -> Unit,
    private val onReferAFriendClick: (Any?) -> Unit
) : BaseAdapter2<ViewType>(ViewType.values()) {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: ViewType
    ): ViewHolder {
        return when (viewType) {
            // The header is the only holder given the deposit and withdraw callbacks. It also gets
            // the shared row callback.
            ViewType.ACCOUNT_HEADER -> AccountHeaderViewHolder(
                parent,
                onDepositClicked = onDepositClicked,
                onWithdrawClicked = onWithdrawClicked,
                onAccountRowClick = onAccountRowClick
            )

            ViewType.REFER_A_FRIEND_ROW -> ReferAFriendRowViewHolder(
                parent = parent,
                onClick = onReferAFriendClick
            )

            // These four holders share onAccountRowClick, so clicks on any of them reach one
            // handler.
            ViewType.ACCOUNT_ROW -> AccountRowViewHolder(parent, onAccountRowClick)
            ViewType.ACCOUNT_EMPTY -> AccountEmptyViewHolder(parent, onAccountRowClick)
            ViewType.ACCOUNT_SECTION -> AccountSectionViewHolder(parent, onAccountRowClick)
            ViewType.ACCOUNT_FOOTER -> AccountFooterViewHolder(parent, onAccountRowClick)
        }
    }
}
