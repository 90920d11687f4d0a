package app.social.rx

import io.reactivex.rxjava3.functions.Action

/** Ends a page load of the chat: the view model is no longer loading a page. */
internal class LoadingStateAction(
    private val owner: ChatViewModel,
    private val mode: Int,
) : Action {
    override fun run() {
        owner.isLoadingPage = false
    }
}
