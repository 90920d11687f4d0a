package withdraw

import com.norrivia.core.contract.BaseView
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import moneytransfer.ExpandableItem
import snackbar.SnackbarMessage

/** The withdraw screen (WITHDRAW) and its presenter, [WithdrawPresenter]. */
interface WithdrawContract {

    interface View : BaseView<Any> {

        /** Shows the header made from the config. */
        fun bindHeader(header: WithdrawHeaderUiModel)

        /** Shows the withdrawal methods, the chosen one open with its amount and button. */
        fun bindItems(items: List<ExpandableItem>)

        /** The rows as the presenter's mapping gives them (a list of [ExpandableItem]). */
        fun bindItems(items: Any) {
            bindItems((items as List<*>).filterIsInstance<ExpandableItem>())
        }

        fun showSnackbarMessage(message: SnackbarMessage)

        fun navigateTo(screen: NavigationKey, args: Any?)
    }

    interface Presenter : MenuListViewModelBase<View> {

        /** The player chose (opened) the method [type]. */
        fun onMoneyTypeSelected(type: MoneyTransferType)
    }
}
