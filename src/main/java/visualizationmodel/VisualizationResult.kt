package visualizationmodel

/** The visualisation events of one match ([eventId]) read from a feed message. */
data class VisualizationResult(
    val eventId: String,
    val events: List<Any>,
)
