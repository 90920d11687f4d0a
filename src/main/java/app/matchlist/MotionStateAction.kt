package app.matchlist

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of an event list screen ([MatchListPresenter]) as its screen ([MatchListFragment])
 * holds it: the screen's lifecycle reaches it.
 */
interface MotionStateAction : MenuListViewModelBase<Any>
