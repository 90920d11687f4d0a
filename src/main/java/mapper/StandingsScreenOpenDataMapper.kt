package mapper

import analyticsmapper.CompetitionTableMapper
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import seltato.SeltaToAnalyticsModel

/** The screen-open (analytics) data of a soccer competition's standings page from its arguments alone. */
class StandingsScreenOpenDataMapper {
    fun map(argsData: CompetitionTableArgsData.Soccer): SeltaToAnalyticsModel =
        CompetitionTableMapper.mapScreenOpenData(argsData)
}
