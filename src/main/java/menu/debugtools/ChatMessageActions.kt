package menu.debugtools

import app.menu2.MenuListView
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.menu.settings.debugtool.models.SettingsDebugToolAction

/** The presenter of the debug tools screen: a menu list presenter that takes the rows' actions. */
interface ChatMessageActions : MenuListViewModelBase<MenuListView> {
    fun onAction(modelWrapper: SettingsDebugToolAction)
}
