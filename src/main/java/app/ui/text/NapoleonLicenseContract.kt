package app.ui.text

import app.license.ui.AmountEvent
import app.license.ui.LicenseEvent
import ui.ActionData

/**
 * The licence screen's presenter as its view sees it: its views hand it their actions
 * ([napoleon.NapoleonLicenseContract.onAction]), which reach [handleAction] ([BonusIconIds]); the
 * base handling here only logs them.
 */
interface AdditionalDetailsUiModel : napoleon.NapoleonLicenseContract {

    fun handleAction(actionData: ActionData) {
        timber.log.Timber.d("Licence action %s", actionData)
    }
}

/** Same as [AdditionalDetailsUiModel]. */
typealias NapoleonLicenseContract = AdditionalDetailsUiModel

/** The view that shows the licence screen: it holds the presenter. */
interface NapoleonLicenseScreen {
    fun getPresenter(): Any?
}

/** The licence screen's content part. */
data class NapoleonLicenseShowScreen(val event: LicenseEvent)

/** The licence preferences part (texts and the link to the preferences page). */
data class TournamentSectionData(val event: AmountEvent)

/**
 * Posts [state] as one part of the licence screen ([viewmodel.BaseViewModel.updateScreen]): the
 * content and the preferences parts are kept side by side.
 */
fun NapoleonLicensePresenter.emitUiState(state: Any) = updateScreen(state)
