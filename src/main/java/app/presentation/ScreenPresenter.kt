package app.presentation

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter that a fragment.BaseFragment screen drives through its lifecycle (attach, create,
 * start, data load, resume, pause, stop, destroy): what providePresenter() hands the base.
 */
typealias ScreenPresenter = MenuListViewModelBase<*>
