package inappbrowser.launchgame

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import mapper.LaunchGameAppBarData
import navigation.NavigateAction
import presenter.BasePresenter
import presenter.ErrorHandling
import presenter.PresenterErrorHandlers

/**
 * The calls of the game browser's view model on its presenter base: its screen state is the app
 * bar, and its commands and navigation are one-off actions that the screen receives.
 */

/** Publishes the app bar as the screen state. */
internal fun BasePresenter.updateAppBar(data: LaunchGameAppBarData) = updateState(data)

/** Sends a browser command (a [CommandBase], a browser message) to the screen. */
internal fun BasePresenter.sendEvent(event: Any) = sendAction(event)

/** Asks the screen to open the screen of [action]. */
internal fun BasePresenter.navigateTo(action: NavigateAction) = sendAction(action)

/** Logs a failed launch and shows the error to the screen. */
internal fun BasePresenter.handleError(error: Throwable) {
    ErrorHandling.DEFAULT.handle(error)
    sendAction(LaunchGameError(error))
}

/** Binds the streams every game browser has: the screen starts with an empty app bar. */
internal fun BasePresenter.bindBaseStreams() {
    if (currentState == null) updateState(mapper.LaunchGameAppBarData(null, false))
}

/** [single], running [onSuccess] with its value. */
internal fun <T : Any> withOnSuccess(single: Single<T>, onSuccess: (T) -> Unit): Single<T> =
    single.doOnSuccess { onSuccess(it) }

/** Subscribes [single] until the view model is cleared, logging its error. */
internal fun <T : Any> BasePresenter.subscribeSingle(single: Single<T>) =
    subscribeSingle(single, {}, PresenterErrorHandlers.single)

/** Subscribes [maybe] until the view model is cleared, logging its error. */
internal fun <T : Any> BasePresenter.subscribeMaybe(maybe: Maybe<T>, onSuccess: (T) -> Unit) {
    addDisposable(maybe.subscribe({ onSuccess(it) }, { ErrorHandling.DEFAULT.handle(it) }))
}

/** A game launch that failed; the screen shows its error. */
internal data class LaunchGameError(val error: Throwable)
