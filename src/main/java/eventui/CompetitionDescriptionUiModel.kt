package eventui

/** The description row under a competition's header in an event list: its translated [text]. */
data class CompetitionDescriptionUiModel(
    val text: String,
)
