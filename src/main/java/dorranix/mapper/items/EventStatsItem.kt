package dorranix.mapper.items

import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType

/**
 * One event row of a soccer match's timeline state (dorranix.mapper.TimelineEventItemBuilder): its
 * [type] tells DorraNixTimelineMapper which row kind draws it and which wrapper holds its item.
 */
abstract class EventStatsItem(val type: DorraNixEventType)
