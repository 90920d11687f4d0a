package competition.repository

import statsremote.StatsRemoteSource

/**
 * The statistics back end as the sport search reads it (search.pager.SearchPagerViewModel): its API,
 * once a config is given ([StatsRemoteSource.firstConfig]), answers the search for teams,
 * competitions and players. It is the one [StatsRemoteSource].
 */
typealias CompetitionDetailsRepository = StatsRemoteSource
