package betshop.withdraw

import android.text.Spannable
import localization.LocalizationManager

/** Maps the betshop withdrawal's labels ([localize]: a label as styled text). */
class BetshopWithdrawMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)
}
