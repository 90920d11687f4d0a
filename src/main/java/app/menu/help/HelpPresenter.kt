package app.menu.help

import com.norrivia.core.contract.MenuListViewModelBase

/** The help screen's presenter, with the lifecycle of a list screen. */
interface HelpPresenter : MenuListViewModelBase<HelpView>
