package analyticsmapping

import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open analytics of a competition's results page built from its args alone: used when
 * the loaded results say nothing more (no matches) or before they load.
 */
object ScreenOpenArgsMapper {

    @JvmStatic
    fun fromArgs(argsData: WelriLixArgsData): SeltaToAnalyticsModel =
        SeltaToAnalyticsModel(
            sportId = argsData.sportId,
            competitionId = argsData.competitionId,
            categoryId = argsData.categoryId,
        )
}
