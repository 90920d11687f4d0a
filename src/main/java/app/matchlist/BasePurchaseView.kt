package app.matchlist

import screens.CasinoNavigationView

/**
 * An event list screen ([MatchListFragment]) as its presenter ([MatchListPresenter]) drives it:
 * it shows the list's rows, or the empty screen when loading them failed, and opens the screens
 * that the list leads to.
 */
interface BasePurchaseView : CasinoNavigationView
