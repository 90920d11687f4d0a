package ticket.mybets

import android.text.Spannable
import localization.LocalizationManager

/** Maps the My bets labels ([localize]: a label as styled text). */
class MyBetsLabelMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)
}
