package eventui

import com.norrivia.core.flag.RemoteFlagViewModel
import navigation.CompetitionDetailsNavigationData

/**
 * The header of a competition's events in an event list: the flag of its category, its [title]
 * ("Sport - Competition" when the list shows all sports), whether it has badges, whether it is a
 * favourite, the super advantage label (null: none) and where a tap on it leads ([dravaNia], the
 * competition's details; null: nowhere).
 */
data class CompetitionHeaderUiModel(
    val flag: RemoteFlagViewModel,
    val title: String,
    val hasBadges: Boolean,
    val isFavourite: Boolean,
    val beltaTixLabel: String?,
    val dravaNia: CompetitionDetailsNavigationData?,
)
