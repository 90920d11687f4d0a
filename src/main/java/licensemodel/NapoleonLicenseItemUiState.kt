package licensemodel

import android.text.Spannable
import app.ui.text.CasinoViewBase
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType

/**
 * One licence row: its type, title, whether it is checked, the warning shown while it is off
 * (null: none) and the action that a click sends (the check flipped).
 */
data class NapoleonLicenseItemUiState(
    val uiType: NapoleonLicenseItemUiType,
    val title: CharSequence,
    val isChecked: Boolean,
    val restrictionLabel: Spannable?,
    val actionData: CasinoViewBase,
)
