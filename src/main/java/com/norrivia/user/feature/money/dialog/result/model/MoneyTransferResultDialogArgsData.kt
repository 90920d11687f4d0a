package com.norrivia.user.feature.money.dialog.result.model

import android.os.Parcelable
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the money transfer result dialog: which kind of deposit or withdrawal it was and
 * how it ended.
 */
@Parcelize
data class MoneyTransferResultDialogArgsData(
    val type: MoneyTransferType,
    val status: MoneyTransferResultStatus,
) : Parcelable
