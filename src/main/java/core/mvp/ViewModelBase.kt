package core.mvp

import com.norrivia.core.contract.MenuListViewModelBase

/** The presenter of a screen, whatever the type of its view: what a pager screen hands its base to drive. */
typealias ViewModelBase = MenuListViewModelBase<*>
