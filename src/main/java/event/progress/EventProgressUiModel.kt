/*
 * Immutable holder for an event's progress list of untyped items.
 */
package event.progress

data class EventProgressUiModel(
    val progress: List<Any>
)
