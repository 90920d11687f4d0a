package events

import com.norrivia.core.presenter.BasePresenter
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A presenter that, beside driving its view [V], sends its screen one-off [ScreenEvent]s: a screen
 * to open or a snackbar to show. The screen subscribes to [events] while it is shown; an event sent
 * while no screen listens is dropped.
 */
open class EventPresenter<V : Any>(vararg interactors: BaseInteractor) : BasePresenter<V>(*interactors) {

    private val eventSubject = PublishSubject.create<ScreenEvent>()

    /** The events for the screen, in the order they were sent. */
    val events: Observable<ScreenEvent> get() = eventSubject.hide()

    fun sendEvent(event: ScreenEvent) {
        eventSubject.onNext(event)
    }
}
