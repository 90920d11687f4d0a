package dorranix.mapper

import analytics.ClickContext
import app.async.CommonUtils
import com.peldeto.proto.common.Side
import inputdata.SoccerStatsSimpleStatisticMapperInputData
import localization.LocalizationManager
import mapper.BaseMapper3
import model.SimpleStatisticRowItem
import statisticitem.SoccerStatsSimpleStatisticItem

/**
 * The simple statistic mapper of the statistics section (DorraNixContentMapper's
 * dorraNixSimpleStatisticsMapper): a statistic of the chosen period as the row that
 * SimpleStatisticViewHolder binds, its name, the home (left) and away (right) values with the side
 * that the feed colours highlighted; the last row closes the section. The stats feed gives no
 * statistic an explanation, so no info button shows.
 */
class LoadingStatusBinding(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun toUiModel(input: SoccerStatsSimpleStatisticMapperInputData): SoccerStatsSimpleStatisticItem = with(input.statisticsData) {
        SimpleStatisticRowItem(
            statsName = CommonUtils.toSimpleText(localizationManager, text),
            leftValue = team1,
            rightValue = team2,
            isLeftHighlighted = colorSide == Side.SIDE_HOME,
            isRightHighlighted = colorSide == Side.SIDE_AWAY,
            hasBottomSeparator = input.isLast,
            info = SimpleStatisticRowItem.StatisticInfo(statisticInfo = null, isInfoButtonVisible = false),
            clickContext = ClickContext(STATS_SCREEN),
        )
    }

    private companion object {
        /** The page that a tap on a statistic's info is reported from. */
        const val STATS_SCREEN = "soccer_match_stats"
    }
}
