package martech.bonus

import android.text.Spannable
import localization.LocalizationManager

/** Maps the bonus tags' labels ([localize]: a label as styled text). */
class BonusTagMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)
}
