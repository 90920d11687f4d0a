package competitionsport

import statsapi.StatsRepository

/** Finds the sport of a competition of the stats back end, through [repository]. */
class CompetitionSportResolver(val repository: StatsRepository)
