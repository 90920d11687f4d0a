/*
 * Sends a copy tap on a bank-transfer card to the card's action handler, choosing by clickType
 * which of the item's copy texts to send. The view's listener is cast to DepositActionHandler on
 * each tap, so a listener that does not implement it throws ClassCastException.
 */
package app.deposit

import android.view.View
import com.norrivia.user.feature.money.deposit.model.DepositBankTransferItemType
import deposit.model.DepositBankTransferItem
import deposit.presenter.DepositActionHandler

class DepositBankTransferClickListener(
    val view: DepositBankTransferView,
    val item: DepositBankTransferItem,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(
        v: View,
    ) {
        // Click type 0 copies the IBAN, any other type copies the reference
        when (clickType) {
            0 -> (view.listener as DepositActionHandler)
                .onCopyClick(
                    item.ibanCopyText,
                    DepositBankTransferItemType.IBAN,
                )
            else -> (view.listener as DepositActionHandler)
                .onCopyClick(
                    item.referenceCopyText,
                    DepositBankTransferItemType.USERNAME,
                )
        }
    }
}
