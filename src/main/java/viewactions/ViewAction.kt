package viewactions

import screens.ScreenView

/**
 * A view's step run as a callback, picked by [kind]: 24 runs the screen's post-login action.
 */
class ViewAction(
    private val kind: Int,
    private val view: Any,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            24 -> (view as ScreenView).runPostLoginAction()
            else -> throw IllegalArgumentException("No view action of kind $kind")
        }
    }
}
