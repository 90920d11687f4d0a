package publishing

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The onEach step that publishes what [map] makes of each value to [events] (the screen-open
 * analytics of a view model's inputs); [extra] is unused.
 */
class PublishMappedAction(
    private val events: MutableSharedFlow<Any?>,
    private val map: (Any?) -> Any?,
    @Suppress("unused") private val extra: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        events.emit(map(value))
    }
}
