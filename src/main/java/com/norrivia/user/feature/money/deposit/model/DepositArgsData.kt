package com.norrivia.user.feature.money.deposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the deposit screen (DEPOSIT): the amount to offer, when the caller knows it (a betslip
 * short of money, a deep link); null lets the screen take the last amount or the config default.
 */
@Parcelize
data class DepositArgsData(
    val amount: Double? = null,
) : Parcelable
