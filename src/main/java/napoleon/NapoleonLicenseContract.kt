package napoleon

import app.ui.text.AllOnCourtFilterMapper
import app.ui.text.CasinoViewBase
import ui.ActionData

/**
 * The licence screen's presenter as its views (the licence fragment and dialog) reach it: they hand
 * it their actions. app.ui.text.NapoleonLicensePresenter is the one.
 */
interface NapoleonLicenseContract {
    fun onAction(actionData: ActionData)
}

/** The player confirms the licence selection. */
val ConfirmLicenseAction: AllOnCourtFilterMapper
    get() = AllOnCourtFilterMapper

/** A licence row's check changed: its uiType and whether it is now checked. */
typealias LicenseItemCheckChange = CasinoViewBase
