package deposit.presenter

import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationKey
import deposit.model.DepositHeaderUiModel
import deposit.pix.model.PixDepositData
import moneytransfer.ExpandableItem
import snackbar.SnackbarMessage

/**
 * The deposit screen (DEPOSIT) as [MoneyTransferDepositPresenter] drives it: the header (title and
 * the deposit-limits link), the methods with their amounts, messages, the pix charge to pay and the
 * payment page of an online deposit.
 */
interface MoneyTransferDepositView : BaseView<Any> {

    /** Shows the header made from the country config. */
    fun bindHeader(header: DepositHeaderUiModel)

    /** Shows the deposit methods, the chosen one expanded with its amount and button. */
    fun bindItems(items: List<ExpandableItem>)

    /** The rows as the presenter's mapping gives them (a list of [ExpandableItem]). */
    fun bindItems(items: Any) {
        bindItems((items as List<*>).filterIsInstance<ExpandableItem>())
    }

    fun showSnackbarMessage(message: SnackbarMessage)

    /** Shows the pix charge (its QR code and copy-and-paste code) that the player pays. */
    fun showPixDeposit(data: PixDepositData)

    /** Opens the payment page [url] of an online deposit. */
    fun openPaymentPage(url: String, title: String?)

    fun navigateTo(screen: NavigationKey, args: Any?)

    /** Leaves the screen (the player signed out while on it). */
    fun closeScreen()
}
