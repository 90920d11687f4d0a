package model

import eventui.CompetitionDescriptionUiModel
import eventui.CompetitionHeaderUiModel
import eventui.EventCardUiModel

/**
 * The events of one competition in an event list: the section's [key] (competition and sport, the
 * suffix of its rows' ids), its header, its description, its event cards and the divider shown
 * under it while the events are hidden.
 */
data class CompetitionSection(
    val key: String,
    val header: CompetitionHeaderUiModel?,
    val description: CompetitionDescriptionUiModel?,
    val events: List<EventCardUiModel>,
    val divider: SectionDivider?,
)
