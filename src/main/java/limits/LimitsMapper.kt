package limits

import android.text.Spannable
import localization.LocalizationManager

/** The texts of the limits screen. */
class LimitsMapper(val localizationManager: LocalizationManager) {

    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)
}
