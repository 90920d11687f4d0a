package ticket.navigation

import android.text.Spannable
import localization.LocalizationManager

/** Maps the sport navigation's labels ([localize]: a label as styled text). */
class SportNavigationMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)
}
