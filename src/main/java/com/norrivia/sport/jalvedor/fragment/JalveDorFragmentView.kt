package com.norrivia.sport.jalvedor.fragment

import betslipstate.JalveDorWrapper
import bramevik.ui.BrameVikInfoViewModel
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import remote.config.model.UserState

/**
 * The betslip (≈jalvedor) screen as [JalveDorFragmentPresenter] drives it: the betslip and its
 * rows, the single/system switch, the stakes the player set up, the errors and dialogs of placing a
 * bet, and the screen's own position over the main screen (it is dragged down to minimise it).
 */
interface JalveDorFragmentView : fragment.PresenterScreen {

    override fun getPresenter(): JalveDorFragmentPresenter

    fun navigateTo(screen: NavigationKey, args: Any?)

    /** Shows the betslip and its rows. */
    fun showJalveDor(jalveDorWrapper: JalveDorWrapper)

    /** The single/system switch, with the labels of its two sides. */
    fun setHeaderMode(jalveDor: JalveDor?, leftText: String, rightText: String)

    fun updateUserPredefinedData(predefinedStakes: PredefinedStakes?, amatarStakesSettings: Boolean?)

    /** Closes the betslip screen (an empty betslip or one just deleted). */
    fun minimizeJalveDorFragment()

    fun animateToInitialPosition()

    fun updateFragmentYPosition(f: Float)

    /** Passes the betslip on to the quick betslip of the main screen when this screen goes away. */
    fun updateQuickJalvedor()

    fun showConfirmDeleteDialog()

    fun showDepositStimulation()

    fun showError(str: String?)

    fun showInsufficientFoundError()

    fun showLoginError()

    fun showLicenceDialog(napoleonLicenceArgsData: NapoleonLicenceArgsData?)

    fun showBrameVikInfoDialog(brameVikInfoViewModel: BrameVikInfoViewModel)

    fun showBrameVikTerms(userState: UserState?)
}
