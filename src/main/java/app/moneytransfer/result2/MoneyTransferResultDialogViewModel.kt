/*
 * Holds the header image, texts and list rows for the money transfer result dialog; only
 * headerImageRes, title and submitButtonLabel lack defaults.
 */
package app.moneytransfer.result2

import androidx.annotation.DrawableRes

internal data class MoneyTransferResultDialogViewModel(
    @DrawableRes
    val headerImageRes: Int,
    val title: CharSequence,
    val description: CharSequence = "",
    val transactionCode: String? = null,
    val betshopInfo: CharSequence? = null,
    val itemCopiedMessage: CharSequence = "",
    val listItems: List<MoneyTransferResultListItem> = emptyList(),
    val submitButtonLabel: CharSequence
)
