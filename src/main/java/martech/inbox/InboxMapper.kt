package martech.inbox

import android.text.Spannable
import localization.LocalizationManager

/** Maps the inbox's labels ([localize]: a label as styled text). */
class InboxMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)
}
