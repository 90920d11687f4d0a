package deposit.presenter

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** What the deposit screen asks of its presenter. */
interface MoneyTransferDepositContract : MenuListViewModelBase<MoneyTransferDepositView> {

    /** The player chose (expanded) the method [type]. */
    fun onTransferTypeChanged(type: MoneyTransferType)
}
