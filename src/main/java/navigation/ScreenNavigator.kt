package navigation

/**
 * A screen that its presenter asks to open another screen, by its key and with its arguments: the
 * presenter screens' navigation view (every fragment.BasePresenterFragment is one), so a
 * presenter's view can be taken as a ScreenNavigator.
 */
typealias ScreenNavigator = core.view.CasinoNavigationView
