package specialdetails.mapper

import localization.LocalizationManager
import java.util.Locale

/** The texts of a special's details header: its labels ([localize]) and its date's capitals. */
class SpecialDetailsHeaderMapper(private val localizationManager: LocalizationManager) {

    fun localize(key: String): String = localizationManager.localize(key)

    companion object {
        /** [text] with its first letter in upper case ("sun 20 dec" gives "Sun 20 dec"). */
        @JvmStatic
        fun capitalize(text: String): String =
            text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }
}
