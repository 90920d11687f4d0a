package models

import details.StatsSectionModel

/**
 * The events (timeline) section of the match stats list: its [header] (none for a round match),
 * the teams' names and the [events]; with [showMoreEnabled] the rows flagged hidden show only
 * while [expanded].
 */
data class HighlightsBlockModel(
    val header: StatsSectionModel?,
    val teamNames: TeamNamesModel,
    val events: List<HighlightItem>,
    val eventsRoundMatch: Boolean = false,
    val showMoreEnabled: Boolean = false,
    val expanded: Boolean = false,
)
