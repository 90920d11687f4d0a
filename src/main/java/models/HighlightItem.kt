package models

import com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model.EventItemType

/**
 * One row of a match's events (timeline): its layout ([type]), the team's side it stands on
 * ([side]: 1 the home team, 2 the away team, 0 centred), the minute ([time]), the text (a scorer
 * with the score, a card, a substitution, a period break) and its second line, and whether it
 * shows only once the events are unfolded ([isHiddenWhenCollapsed]).
 */
data class HighlightItem(
    val type: EventItemType,
    val side: Int,
    val time: String?,
    val text: String,
    val secondaryText: String? = null,
    val iconUrl: String? = null,
    val isHiddenWhenCollapsed: Boolean = false,
)
