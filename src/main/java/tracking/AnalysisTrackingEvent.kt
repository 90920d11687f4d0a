package tracking

/** An analysis ([postId]) of the user [opponentId] was opened. */
data class AnalysisTrackingEvent(
    val opponentId: String,
    val postId: String,
)
