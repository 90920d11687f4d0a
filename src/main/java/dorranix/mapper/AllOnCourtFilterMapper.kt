package dorranix.mapper

/**
 * The stat analytics mapper that DorraNixContentMapper holds (statAnalyticsMapper). The content
 * mapper builds each statistic's analytics data itself (StatsContentLambda) and calls nothing of
 * it.
 */
class AllOnCourtFilterMapper
