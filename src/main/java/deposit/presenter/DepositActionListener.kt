package deposit.presenter

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** What a deposit method's view reports: the player asked to transfer [amount] with [type]. */
interface DepositActionListener {

    fun onTransferClick(amount: Double?, type: MoneyTransferType)
}
