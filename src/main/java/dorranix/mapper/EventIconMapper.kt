/*
 * Picks the timeline drawable resource for a live event by its type, and for cards and goals also
 * by subtype; null means the event gets no icon.
 */
package dorranix.mapper

import com.norrivia.stats.feature.R
import com.peldeto.proto.soccer.LiveEventSubtype
import com.peldeto.proto.soccer.LiveEventSubtype.*
import com.peldeto.proto.soccer.LiveEventType
import com.peldeto.proto.soccer.LiveEventType.*

object EventIconMapper {

    // Types outside the listed branches, such as match start, match end or period info, return
    // null.
    fun iconResForEvent(eventType: LiveEventType, subtype: LiveEventSubtype): Int? =
        when (eventType) {
            // Only the yellow, red and yellow-red card subtypes have an icon; any other card
            // subtype returns null.
            LIVEEVENTTYPE_CARD -> when (subtype) {
                LIVEEVENTSUBTYPE_CARD_YELLOW -> R.drawable.ic_soccer_timeline_yellow_card
                LIVEEVENTSUBTYPE_CARD_RED -> R.drawable.ic_soccer_timeline_red_card
                LIVEEVENTSUBTYPE_CARD_YELLOW_RED -> R.drawable.ic_soccer_timeline_orange_card
                else -> null
            }
            // Goals always get an icon: own and penalty goals have their own drawables, and every
            // other subtype falls back to the regular goal icon.
            LIVEEVENTTYPE_GOAL -> when (subtype) {
                LIVEEVENTSUBTYPE_GOAL_OWN -> R.drawable.ic_soccer_timeline_own_goal
                LIVEEVENTSUBTYPE_GOAL_PENALTY -> R.drawable.ic_soccer_timeline_penalty_goal
                else -> R.drawable.ic_soccer_timeline_regular_goal
            }
            LIVEEVENTTYPE_INJURY_TIMEOUT -> R.drawable.ic_soccer_timeline_injury
            LIVEEVENTTYPE_PENALTY_MISSED -> R.drawable.ic_soccer_timeline_penalty_missed
            LIVEEVENTTYPE_SHOT_ON_TARGET -> R.drawable.ic_soccer_timeline_goal_miss
            LIVEEVENTTYPE_SHOT_OFF_TARGET -> R.drawable.ic_soccer_timeline_off_target
            LIVEEVENTTYPE_SHOT_BLOCKED -> R.drawable.ic_soccer_timeline_blocked_shot
            LIVEEVENTTYPE_SUBSTITUTION -> R.drawable.ic_soccer_timeline_substitution
            LIVEEVENTTYPE_VIDEO_ASSISTANT_REFEREE -> R.drawable.ic_soccer_timeline_var
            else -> null
        }
}
