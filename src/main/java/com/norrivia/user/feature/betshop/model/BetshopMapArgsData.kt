package com.norrivia.user.feature.betshop.model

import android.os.Parcelable
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import kotlinx.parcelize.Parcelize

/** Args of the betshop map (BETSHOP_MAP): the money transfer the player picks a betshop for. */
@Parcelize
data class BetshopMapArgsData(
    val type: MoneyTransferType,
) : Parcelable
