package screenopen

import analyticsmapping.ScreenOpenArgsMapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.dravania.general.results.model.WelriLixDataWrapper
import seltato.SeltaToAnalyticsModel
import statsformat.competitionAnalyticsId

/**
 * The screen-open analytics of a competition's results page from its loaded results: the sport and
 * category of the first match and the competition's stats id; the page's args fill in what the
 * results lack (all of it when there are no matches).
 */
class ScreenOpenMapper {

    fun mapData(data: WelriLixDataWrapper): SeltaToAnalyticsModel {
        val matches = data.matchList
        val first = matches.matches.firstOrNull() ?: return ScreenOpenArgsMapper.fromArgs(data.data)
        return SeltaToAnalyticsModel(
            sportId = T_2.k3(first.sportId),
            competitionId = matches.competition?.let { competitionAnalyticsId(it) }
                ?: ScreenOpenArgsMapper.fromArgs(data.data).competitionId,
            categoryId = first.category?.let { T_2.c3(it.id) } ?: data.data.categoryId,
        )
    }
}
