package deposit.presenter

import com.norrivia.user.feature.money.deposit.model.DepositBankTransferItemType
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * The deposit screen's handling of its methods' actions: besides the transfer, the choice of a
 * method and the copy of a bank-transfer value ([text], the IBAN or the payment reference).
 */
interface DepositActionHandler : DepositActionListener {

    fun onTransferTypeSelected(type: MoneyTransferType)

    fun onCopyClick(text: String, type: DepositBankTransferItemType)
}
