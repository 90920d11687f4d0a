package competitiondata

import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam
import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.TennisTablesType
import competitionapi.TeamCompetitionsApiSource
import competitions.CompetitionDataManager
import java.util.concurrent.ConcurrentHashMap

/**
 * A team's competitions from the stats service ([api]), with what was loaded so far: the team's
 * cups and tables by team id, and the tennis ranking tables by type.
 */
class CompetitionDataManagerImpl(val api: TeamCompetitionsApiSource) : CompetitionDataManager {

    val cupsCache: MutableMap<String, CupsByTeam> = ConcurrentHashMap()

    val tablesCache: MutableMap<String, TablesByTeam> = ConcurrentHashMap()

    val tennisRankingsCache: MutableMap<TennisTablesType, TennisRankings> = ConcurrentHashMap()
}
