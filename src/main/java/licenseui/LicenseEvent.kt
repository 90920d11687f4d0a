package licenseui

import app.license.model.NapoleonLicenseItem
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType

/**
 * The licence rows' input: the player's licences ([items]), the product they are filtered to
 * ([filter]) and the licences checked on screen ([selection]).
 */
data class LicenseEvent(
    val items: List<NapoleonLicenseItem>,
    val filter: Filter,
    val selection: Selection,
) {
    /** The product whose licences show; null: all of them. */
    data class Filter(val type: NapoleonLicenseType?)

    /** The licences checked on screen. */
    data class Selection(val items: Set<NapoleonLicenseItemUiType>)
}
