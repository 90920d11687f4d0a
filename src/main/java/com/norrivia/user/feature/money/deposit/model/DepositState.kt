package com.norrivia.user.feature.money.deposit.model

import android.os.Parcelable
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import kotlinx.parcelize.Parcelize

/**
 * The deposit screen's state: the chosen method ([type]), the amount of each method that keeps one
 * (online, paysafe and pix), whether a deposit is being sent ([isLoading]) and whether the back end
 * refused the player's last deposit check ([isNotEligible]). Kept across process death.
 */
@Parcelize
data class DepositState(
    val type: MoneyTransferType,
    val onlineAmount: Double,
    val paysafeAmount: Double,
    val pixAmount: Double,
    val isLoading: Boolean,
    val isNotEligible: Boolean,
) : Parcelable {

    /** The amount entered for [transferType]: pix and paysafe keep their own, the others the online one. */
    fun amountFor(transferType: MoneyTransferType): Double = when (transferType) {
        MoneyTransferType.DEPOSIT_PIX -> pixAmount
        MoneyTransferType.DEPOSIT_PAYSAFE -> paysafeAmount
        else -> onlineAmount
    }
}
