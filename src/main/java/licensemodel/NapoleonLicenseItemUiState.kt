package licensemodel

import android.text.Spannable
import app.ui.text.CasinoViewBase
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType

/**
 * One licence row: its type, title, whether it is checked, the warning shown while the licence is
 * not accepted (null: none), the action that a click sends (the check flipped), and whether the
 * licence is accepted ([isEnabled]; a row that is not is drawn at [alpha] 0.3).
 */
data class NapoleonLicenseItemUiState(
    val uiType: NapoleonLicenseItemUiType,
    val title: CharSequence,
    val isChecked: Boolean,
    val restrictionLabel: Spannable?,
    val actionData: CasinoViewBase,
    val isEnabled: Boolean = true,
    val alpha: Float = 1f,
)
