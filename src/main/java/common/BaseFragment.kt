package common

/** A screen of the app's fragment family, whatever its binding (fragment.BaseFragment). */
typealias BaseFragment = fragment.BaseFragment<*>
