package social.analysis

/**
 * A user analysis that the player publishes: its [title] and [body] in [language] (a language
 * code), the id it is published under ([analysisId]) and the event it is about ([eventId]).
 */
data class AnalysisPublishRequest(
    val title: String,
    val body: String,
    val language: String,
    val analysisId: String,
    val eventId: String,
)
