package elvitia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import ui.ActionData

/**
 * A screen's presenter that follows its screen's lifecycle: it starts observing its data
 * ([startObserving]) when the screen is created, and takes the screen's user actions
 * ([handleAction]; the base handles none, each presenter its own after it).
 */
interface CasinoViewBase : DefaultLifecycleObserver {

    /** Starts collecting the data that the screen shows. */
    fun startObserving()

    /** A user action of the screen. */
    fun handleAction(actionData: ActionData) {
        timber.log.Timber.d("Action %s", actionData)
    }

    /** An event of the screen's view: an action is handled as one ([handleAction]). */
    fun handleEvent(event: viewstate.ViewEvent) {
        if (event is ActionData) handleAction(event)
    }

    /** This flow with its upstream work on the IO dispatcher. */
    fun <T> Flow<T>.flowOnIo(): Flow<T> = flowOn(Dispatchers.IO)

    override fun onCreate(owner: LifecycleOwner) {
        startObserving()
    }
}
