package licensemapper

import android.text.Spannable
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import localization.LocalizationManager

/** The texts of the licence rows. */
class NapoleonLicenseMapper(val localizationManager: LocalizationManager) {

    fun localize(key: String): Spannable = localizationManager.localizeSpannable(key)

    /**
     * The warning of a licence that is off: casino and dice only (sports has none, null). The same
     * label as app.ui.text.TaggedThunk tag 1 gives.
     */
    fun restrictionLabel(type: NapoleonLicenseItemUiType): Spannable? = when (type) {
        NapoleonLicenseItemUiType.CASINO -> localize("label_license_preferences_casino_restricted")
        NapoleonLicenseItemUiType.DICE -> localize("label_license_preferences_dice_restricted")
        else -> null
    }
}
