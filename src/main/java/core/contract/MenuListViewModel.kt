package core.contract

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of a screen, whatever view it drives: a screen's provideViewModel gives it
 * as this type (the one presenter contract, [MenuListViewModelBase]).
 */
typealias MenuListViewModel = MenuListViewModelBase<*>
