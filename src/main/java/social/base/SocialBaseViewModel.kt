package social.base

import core.mvp.BasePresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The base of the social feature's session setup: it drives the social interactors (the social
 * user, the ticket feed, the friends, the rooms...) for as long as the social side runs. Each
 * interactor starts following its streams in its onPause and stops in its onDestroy.
 *
 * [subscribeToStreams] (re)starts them all: every interactor drops its earlier subscriptions first,
 * so starting again never follows a stream twice. Subclasses call it first, then subscribe to their
 * own streams into [disposables]. [dispose] stops everything.
 */
open class SocialBaseViewModel(vararg interactors: BasePresenter) {

    /** The interactors, in the order given. */
    val interactors: List<BasePresenter> = interactors.toList()

    /** The subscriptions of the subclass; cleared on each start and on dispose. */
    val disposables = CompositeDisposable()

    open fun subscribeToStreams() {
        disposables.clear()
        interactors.forEach { interactor ->
            interactor.onDestroy()
            interactor.onPause()
        }
    }

    open fun dispose() {
        disposables.clear()
        interactors.forEach { it.onDestroy() }
    }
}
