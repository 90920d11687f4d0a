package searchscreen

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import searchevents.ExpandableListToggle

/**
 * The search screen's presenter: the toggles of its "see more / see less" rows go through
 * [expandToggleEvents] to whoever collects [expandToggles] (the list that expands the section).
 */
open class DefaultSearchScreenPresenter : SearchScreenPresenter {

    val expandToggleEvents: EventQueue<ExpandableListToggle> = EventQueue()

    override val expandToggles: Flow<ExpandableListToggle>
        get() = expandToggleEvents.events

    /** Events pushed by the screen's rows, kept (up to 64) until collected. */
    class EventQueue<T> {
        private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        val events: Flow<T>
            get() = flow.asSharedFlow()

        fun push(event: T) {
            flow.tryEmit(event)
        }
    }
}
