package content

import actions.SnackbarAction
import com.norrivia.menu.navigation.MenuUserScreenType
import state.NavigateAction
import timber.log.Timber

/**
 * The action of a snackbar that asks the user to sign in before a social feature, picked by [kind]
 * for the screen's view model [owner] (a viewmodel.BaseViewModel, which carries out the navigation).
 * Kind 4, the video gallery's "new video" of a signed-out user: the login opens ([hasSocialProfile]:
 * whether the social user was known, kept for the screens that tell the two apart).
 */
class SnackbarContentLambda(
    val hasSocialProfile: Boolean,
    private val owner: Any,
    private val kind: Int,
) : SnackbarAction {

    override fun onAction() {
        when (kind) {
            4 -> (owner as viewmodel.BaseViewModel).navigate(NavigateAction(MenuUserScreenType.LOGIN, null))
            else -> Timber.w("No snackbar action of kind %d", kind)
        }
    }
}
