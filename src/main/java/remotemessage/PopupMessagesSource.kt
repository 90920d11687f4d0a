package remotemessage

import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import userhandler.MessagesUseCase
import userhandler.PopupMessage

/**
 * The back end's popup messages for the signed-in player (the user API's getPopupMessages): each time a player signs
 * in, his waiting messages are loaded and handed to [messagesUseCase], whose stream the main screen
 * (app.main.AppMainPresenter) queues as POPUP_MESSAGE dialogs. A failed load is only logged.
 */
class PopupMessagesSource(
    private val userManager: UserManagerImpl,
    private val messagesUseCase: MessagesUseCase,
) {

    private var subscription: Disposable? = null

    /** Starts following the signed-in player (once; later calls do nothing). */
    fun start() {
        if (subscription != null) return
        subscription = userManager.observeUser()
            .map { user -> (user as? SuperBetUser)?.userId.orEmpty() }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .switchMapMaybe {
                userManager.fetchPopupMessages()
                    .doOnError { Timber.Forest.e(it) }
                    .onErrorComplete()
            }
            .subscribe(
                { data ->
                    data.messages.orEmpty().forEach { message ->
                        val id = message.id ?: return@forEach
                        messagesUseCase.post(PopupMessage(id, message.title.orEmpty(), message.body.orEmpty()))
                    }
                },
                Timber.Forest::e,
            )
    }
}
