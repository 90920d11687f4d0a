package dorranix.mapper

import app.async.CommonUtils
import com.peldeto.proto.common.Side
import inputdata.SoccerStatsBallPossessionMapperInputData
import localization.LocalizationManager
import mapper.BaseMapper3
import statisticitem.SoccerStatsBallPossessionItem

/**
 * The ball possession mapper of the statistics section (DorraNixContentMapper's
 * dorraNixBallPossessionsStatisticsMapper): the statistic's name and the two teams' shares of the
 * ball, the side that the feed colours highlighted.
 */
class CasinoViewBase(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun toUiModel(input: SoccerStatsBallPossessionMapperInputData): SoccerStatsBallPossessionItem = with(input.statisticsData) {
        SoccerStatsBallPossessionItem(
            statsName = CommonUtils.toSimpleText(localizationManager, text),
            homeValue = team1,
            awayValue = team2,
            isHomeHighlighted = colorSide == Side.SIDE_HOME,
            isAwayHighlighted = colorSide == Side.SIDE_AWAY,
        )
    }
}
