package competitions

import eventui.CompetitionHeaderUiModel

/**
 * The featured competitions section of an event list: its [header] (the section's title) and its
 * competitions, each shown as a competition header that leads to the competition's details.
 */
data class FeaturedCompetitionsUiModel(
    val header: String,
    val competitions: List<CompetitionHeaderUiModel>,
)
