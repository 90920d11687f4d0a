package com.norrivia.user.feature.money.dialog.result.model

import android.os.Parcelable
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Arguments of the money transfer result dialog: which kind of deposit or withdrawal it was and
 * how it ended; for a withdrawal, when the money is expected ([date]) and its [amount], when the
 * screen that opens the dialog knows them.
 */
@Parcelize
data class MoneyTransferResultDialogArgsData(
    val type: MoneyTransferType,
    val status: MoneyTransferResultStatus,
    val date: DateTime? = null,
    val amount: String? = null,
) : Parcelable
