package social.analysis

/** A user analysis was published by the user [userId] (null when no user was signed in). */
data class AnalysisPublishedEvent(
    val userId: String?,
)
