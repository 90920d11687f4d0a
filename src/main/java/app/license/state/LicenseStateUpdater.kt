package app.license.state

import app.license.model.NapoleonLicenseItem
import app.ui.text.NapoleonLicensePresenter
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseState

/** The licences with the screen's selection, which the items mapper turns into rows. */
data class LicenseListInput(
    val items: List<NapoleonLicenseItem>,
    val state: NapoleonLicenseState,
)

/**
 * Joins the loaded licences with the selection of [presenter] ([kind] 2). The first licences that
 * arrive seed the selection with the licences the player already has on (and the one the screen
 * was opened for stays as the player left it); later selections are the player's own.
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
        return LicenseListInput(items, state)
    }

    private fun toUiType(type: NapoleonLicenseType): NapoleonLicenseItemUiType = when (type) {
        NapoleonLicenseType.CASINO -> NapoleonLicenseItemUiType.CASINO
        NapoleonLicenseType.DICE -> NapoleonLicenseItemUiType.DICE
        NapoleonLicenseType.SPORTS -> NapoleonLicenseItemUiType.SPORTS
    }
}
