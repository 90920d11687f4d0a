package inboxmodel

/**
 * A section head of the user inbox list (a group of messages, such as by date), with its title.
 */
data class SectionTitleUiModel(
    val title: CharSequence,
)
