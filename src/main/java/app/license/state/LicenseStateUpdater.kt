package app.license.state

import app.license.model.NapoleonLicenseItem
import app.ui.text.NapoleonLicensePresenter
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseState

/**
 * The licences with the screen's selection, which the items mapper turns into rows; with a
 * [filter] only that licence gets a row (null: every licence).
 */
data class LicenseListInput(
    val items: List<NapoleonLicenseItem>,
    val state: NapoleonLicenseState,
    val filter: NapoleonLicenseType?,
)

/**
 * Joins the loaded licences with the selection of [presenter] ([kind] 2). The first licences that
 * arrive seed the selection with the licences the player already has on; later selections are the
 * player's own. The rows are those of the licence the screen was opened for (its args).
 */
class LicenseStateUpdater(
    val presenter: NapoleonLicensePresenter,
    val continuation: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(licences: Any?, selection: Any?): Any? {
        val items = licences as List<NapoleonLicenseItem>
        var state = selection as NapoleonLicenseState
        if (!presenter.isHandled) {
            presenter.isHandled = true
            val enabled = items.filter { it.enabled }.map { toUiType(it.type) }.toHashSet()
            state = NapoleonLicenseState(enabled)
            presenter.stateHolder.set(state)
        }
        return LicenseListInput(items, state, presenter.argsData.licenseType)
    }

    private fun toUiType(type: NapoleonLicenseType): NapoleonLicenseItemUiType = when (type) {
        NapoleonLicenseType.CASINO -> NapoleonLicenseItemUiType.CASINO
        NapoleonLicenseType.DICE -> NapoleonLicenseItemUiType.DICE
        NapoleonLicenseType.SPORTS -> NapoleonLicenseItemUiType.SPORTS
    }
}
