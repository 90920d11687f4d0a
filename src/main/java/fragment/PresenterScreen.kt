package fragment

/**
 * A screen that names its presenter through [getPresenter] (rather than one of the provide/create
 * hooks): [BasePresenterFragment] attaches that presenter and passes its lifecycle on.
 */
interface PresenterScreen {
    fun getPresenter(): Any
}
