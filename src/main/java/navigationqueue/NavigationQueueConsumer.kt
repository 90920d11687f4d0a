package navigationqueue

import account.SessionState
import com.norrivia.core.navigation.NavigationKey
import io.reactivex.rxjava3.functions.Consumer
import store.StoredSettings
import timber.log.Timber
import userhandler.AccountDialogScreenType
import userhandler.PopupMessage
import userhandler.UserNavigationEvent
import com.norrivia.user.navigation.UserScreenType
import verification.VerificationState

/**
 * Hands the screens that a user stream asks for to [addToQueue] (the dialog queue of the main
 * screen). [mode] names the stream, for the items that are not already a screen: 21 popup
 * messages, 18 reality checks (settings, session), 17 verification states; the others carry a
 * UserNavigationEvent.
 */
class NavigationQueueConsumer(
    private val mode: Int,
    private val addToQueue: (Pair<NavigationKey, Any?>) -> Unit,
) : Consumer<Any> {

    override fun accept(item: Any) {
        val pair: Pair<NavigationKey, Any?>? = when (item) {
            is UserNavigationEvent -> item.toPair()
            is PopupMessage -> AccountDialogScreenType.POPUP_MESSAGE to item
            is VerificationState -> if (item.requiresVerification) UserScreenType.ID_VERIFICATION to null else null
            is Pair<*, *> -> when {
                item.first is NavigationKey -> item.first as NavigationKey to item.second
                item.first is StoredSettings && item.second is SessionState ->
                    AccountDialogScreenType.REALITY_CHECK to item.first
                else -> null
            }
            else -> null
        }
        if (pair != null) {
            Timber.d("User event %d queues %s", mode, pair.first)
            addToQueue(pair)
        }
    }
}
