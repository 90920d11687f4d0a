package eventstatus

import app.ui.event.EventStatusUiModel
import event.status.EventStatusMapper

/** The status line of a match (see [EventStatusMapper]) with the input it was built from. */
class EventStatusInputMapper(private val statusMapper: EventStatusMapper) {

    fun mapInput(input: EventStatusMapperInputModel): EventStatusMapperResult =
        EventStatusMapperResult(input, statusMapper.map(input.toStatusInput()))
}

/** A mapped status line ([uiModel]) and its [input]. */
data class EventStatusMapperResult(
    val input: EventStatusMapperInputModel,
    val uiModel: EventStatusUiModel,
)
