package offer.feature.matchlist

import app.flow.collect2.StateStore
import args.EventDetailsArgs
import com.norrivia.offer.feature.sport.state.model.BaseMatchState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import odds.state.BaseSelectionUiState
import offer.event.ui.EventCardData

/**
 * What the rows of the offer's match lists ask of their presenter (the competition header's
 * favourite star, a pick, an event or a list to open), and how those presenters run their streams
 * against the view: values on the main thread, every subscription kept in [compositeDisposable]
 * so that it ends with the screen (the data streams of the Live list subscribe through
 * offer.matchlist's subscribeUi extension: as a member here it would clash on the JVM with
 * BasePresenter's Observable.subscribeUi).
 */
interface CompetitionPresenterContract {

    /** The subscriptions of the screen; cleared when the screen pauses or stops. */
    val compositeDisposable: CompositeDisposable

    /** A competition header's favourite star was tapped on the card [uiState]. */
    fun handleUiState(uiState: EventCardData)

    /** A row asked to open [argsData] (another event list, or a competition's details). */
    fun navigate(argsData: Any)

    /** A pick of a row was tapped; [showErrorDialog] is what the row passes along with it. */
    fun onSelectionChanged(selectionUiState: BaseSelectionUiState, showErrorDialog: Any?)

    /** The event of a row was opened; [commandInfo] is the row's own data. */
    fun openEventDetails(argsData: EventDetailsArgs, commandInfo: Any?)

    /** The store of the list's screen state, for the lists that keep one (the Live tab's). */
    fun getStateStore(): StateStore<*>? = null

    /** Whether the list shows [state] of its store; lists without a store show every state. */
    fun isVisibleForState(state: BaseMatchState): Boolean = true

    /** Runs [source] off the main thread; its end reaches [action] and its error [onError] on the main thread. */
    fun subscribeUi(source: Completable, action: () -> Unit, onError: (Throwable) -> Unit) {
        compositeDisposable.add(
            source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, onError),
        )
    }
}
