package settings.betslip

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of the betslip settings screen ([SettingsJalvedorPresenter]): a presenter of its
 * view that hears the screen's switches.
 */
interface ChatMessageActions : MenuListViewModelBase<Any> {

    /** The user flipped the switch [modelWrapper] (a SettingsJalvedorSwitchType of the betslip models). */
    fun onSwitchChanged(modelWrapper: Any)
}
