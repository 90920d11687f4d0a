package licenseui

import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType

/**
 * One licence row: its type and title, its toggle's descriptions, whether it is checked and
 * enabled, the warning of a licence that is off (null: none) and its [alpha].
 */
data class LicenseItem(
    val type: NapoleonLicenseItemUiType,
    val title: CharSequence,
    val toggleContentDescriptionTrue: String,
    val toggleContentDescriptionFalse: String,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val warningText: CharSequence?,
    val alpha: Float,
)
