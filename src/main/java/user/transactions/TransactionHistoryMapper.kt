package user.transactions

import android.text.Spannable
import localization.LocalizationManager

/** Maps the transaction history's labels ([localize]: a label as styled text). */
class TransactionHistoryMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)
}
