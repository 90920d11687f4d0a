package popularevents

/** An entry of the popular events ([popular.PopularEventAnalyticsData]), under the name the event lists take it by. */
typealias PopularEventData = popular.PopularEventAnalyticsData
