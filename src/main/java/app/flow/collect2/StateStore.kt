package app.flow.collect2

import android.os.Bundle
import android.os.Parcelable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Holds one screen state and emits it: subscribers get the current state at once and then every
 * new state. update replaces the state through a reducer; updates are serialized, so concurrent
 * updates never lose each other's changes.
 */
open class StateStore<S : Any>(state: S) : Observable<S>() {

    private val subject: BehaviorSubject<S> = BehaviorSubject.createDefault(state)
    private val lock = Any()
    private val updateListeners = mutableListOf<(S) -> Unit>()

    /** The state now held. */
    val currentState: S
        get() = subject.value!!

    fun currentState(): S = currentState

    fun getState(): S = currentState

    fun currentValue(): S = currentState

    override fun subscribeActual(observer: Observer<in S>) {
        subject.subscribe(observer)
    }

    /** The states as an Observable: the current one first, then each new one. */
    fun observeState(): Observable<S> = subject.hide()

    /** The states as an Observable, as the offer state holders read them. */
    fun observe(): Observable<S> = observeState()

    /** Replaces the state with what [reducer] makes of it, the state being the receiver. */
    fun update(reducer: S.() -> S) {
        setState { it.reducer() }
    }

    /** Replaces the state with what [reducer] makes of it. */
    /** [update] under the name the head-to-head view model uses. */
    fun updateState(reducer: S.() -> S) = update(reducer)

    fun update(reducer: StateReducer<S>) {
        setState { reducer.reduce(it) }
    }

    /** Replaces the state with what [reducer] (an action of the screen) makes of it. */
    fun dispatch(reducer: StateReducer<S>) = update(reducer)

    /**
     * Replaces the state with what [action] (a screen action that takes the state and gives the
     * next one) makes of it; the action must give a state of this store.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(action: (Any?) -> Any?) = update(StateReducer { state -> action(state) as S })

    /** Replaces the state with what [change] (a state change of the screen) makes of it. */
    fun showState(change: StateReducer<S>) = update(change)

    /** Runs [action] with each new state that update produces. */
    fun doOnUpdate(action: (S) -> Unit) {
        synchronized(lock) { updateListeners += action }
    }

    private fun setState(next: (S) -> S) {
        val listeners: List<(S) -> Unit>
        val newState: S
        synchronized(lock) {
            newState = next(currentState)
            subject.onNext(newState)
            listeners = updateListeners.toList()
        }
        listeners.forEach { it(newState) }
    }

    /** Keeps the state in [bundle] when it is Parcelable, so restoreState can bring it back. */
    fun saveState(bundle: Bundle) {
        (currentState as? Parcelable)?.let { bundle.putParcelable(KEY_STATE, it) }
    }

    /** Brings back a state that saveState kept in [bundle]; does nothing when there is none. */
    fun restoreState(bundle: Bundle?) {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val saved = bundle?.getParcelable<Parcelable>(KEY_STATE) as? S ?: return
        setState { saved }
    }

    fun save(bundle: Bundle) = saveState(bundle)

    fun restore(bundle: Bundle?) = restoreState(bundle)

    private companion object {
        const val KEY_STATE = "state_store_state"
    }
}
