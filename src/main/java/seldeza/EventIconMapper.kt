/*
 * Picks a drawable resource id for a basketball live event from its type and, for scoring,
 * missed-shot and goaltending events, from the side it happened on. The result is a nullable Int:
 * types outside the branches get null, so callers must handle a missing icon.
 */
package seldeza

import com.ixvavan.EventType
import com.norrivia.stats.feature.R
import com.ixvavan.LiveEventPosition

class EventIconMapper {
    /**
     * Pure lookup with no state; each call depends only on its two arguments.
     */
    fun getEventIconResId(type: EventType, position: LiveEventPosition?): Int? {
        // Only HOME counts as home, so AWAY, null and any other position all fall to the away
        // drawables; e.g. THREEPOINTMADE with a null position gives ic_basketball_3pt_away.
        val isHome = position == LiveEventPosition.LIVEEVENTPOSITION_HOME
        return when (type) {
            // Types sharing a branch share one side-independent icon, so position is ignored for
            // them.
            EventType.EVENTTYPE_BASKETBALL_REBOUND,
            EventType.EVENTTYPE_BASKETBALL_JUMPBALL,
            EventType.EVENTTYPE_BASKETBALL_POSSESSION,
            ->
                R.drawable.ic_event_generic
            EventType.EVENTTYPE_BASKETBALL_THREEPOINTMADE ->
                if (isHome) R.drawable.ic_basketball_3pt_home else R.drawable.ic_basketball_3pt_away
            EventType.EVENTTYPE_BASKETBALL_TWOPOINTMADE ->
                if (isHome) R.drawable.ic_basketball_2pt_home else R.drawable.ic_basketball_2pt_away
            EventType.EVENTTYPE_BASKETBALL_FREETHROWMADE ->
                if (isHome) R.drawable.ic_basketball_ft_home else R.drawable.ic_basketball_ft_away
            EventType.EVENTTYPE_BASKETBALL_TURNOVER ->
                R.drawable.ic_event_turnover
            EventType.EVENTTYPE_BASKETBALL_EJECTION ->
                R.drawable.ic_event_ejection
            EventType.EVENTTYPE_BASKETBALL_OFFICIALTIMEOUT,
            EventType.EVENTTYPE_BASKETBALL_TEAMTIMEOUT,
            EventType.EVENTTYPE_BASKETBALL_TVTIMEOUT,
            ->
                R.drawable.ic_event_timeout
            EventType.EVENTTYPE_BASKETBALL_DEFENSIVEGOALTENDING ->
                if (isHome) R.drawable.ic_event_goaltending_home else R.drawable.ic_event_goaltending_away
            EventType.EVENTTYPE_BASKETBALL_CLEARPATHFOUL,
            EventType.EVENTTYPE_BASKETBALL_TECHNICALFOUL,
            EventType.EVENTTYPE_BASKETBALL_OFFENSIVEFOUL,
            EventType.EVENTTYPE_BASKETBALL_PERSONALFOUL,
            EventType.EVENTTYPE_BASKETBALL_SHOOTINGFOUL,
            ->
                R.drawable.ic_event_cards
            EventType.EVENTTYPE_BASKETBALL_LINEUPCHANGE ->
                R.drawable.ic_event_start_attaking
            EventType.EVENTTYPE_BASKETBALL_REVIEW ->
                R.drawable.ic_event_ref
            // Missed free throws, twos and threes all share the out icon, split only by side.
            EventType.EVENTTYPE_BASKETBALL_FREETHROWMISS,
            EventType.EVENTTYPE_BASKETBALL_TWOPOINTMISS,
            EventType.EVENTTYPE_BASKETBALL_THREEPOINTMISS,
            ->
                if (isHome) R.drawable.ic_event_out_home else R.drawable.ic_event_out_away
            else -> null
        }
    }
}
