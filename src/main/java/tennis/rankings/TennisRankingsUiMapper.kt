/*
 * Turns a tennis season ranking into a header with the last-update date, an info row, a small set
 * of ranking rows and a footer. toListItems then flattens these into adapter items. Which rows
 * appear depends on how many team ids the args carry.
 */
package tennis.rankings

import adapter.AdapterItemFactory
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.dravania.general.ranking.adapter.ViewType
import header.HeaderTextModel
import kotlin.math.max
import kotlin.math.min
import localization.LocalizationManager
import mapper.BaseMapper
import org.joda.time.DateTime
import tennisrankingsmapper.TennisRankingsMapper
import rankingsmodel.TennisRankingsHeaderState
import rankingsmodel.TennisRankingsInput
import rankingsui.TennisRankingsUiStateWrapper
import tennis.mapping.TennisMapper

class TennisRankingsUiMapper(
    localizationManager: LocalizationManager,
    private val tennisRankingsMapper: TennisRankingsMapper,
    private val tennisMapper: TennisMapper,
) : BaseMapper<TennisRankingsInput, TennisRankingsUiStateWrapper>(localizationManager) {

    /**
     * The rows are chosen by team count: one id gives a window around that team, two ids give just
     * those teams, and any other count gives the top seven.
     */
    override fun toUiState(input: TennisRankingsInput): TennisRankingsUiStateWrapper {
        val seasonRankings = input.rankings
        val data = input.args
        val teamIds = data.teamIds
        val text = T_2.O1("dd MMM yyyy", DateTime(seasonRankings.date))

        val cRankings = seasonRankings.rankings

        val positionRankings =
            when (teamIds.size) {
                1 -> {
                    // The window starts at seven rows centred on the team. When it hits either end
                    // of the list, it is shifted so it still holds seven rows. With size 20: s=10
                    // gives rows 7..13, s=1 gives 0..6, and s=18 gives 13..19. If the team is
                    // missing, s=-1, firstIndex=0 and lastIndex=3, so the window is rows 0..6.
                    val selectedTeamIndex = cRankings.indexOfFirst { it.team?.id in teamIds }
                    val firstIndex = max(0, selectedTeamIndex.minus(3))
                    val lastIndex = min(selectedTeamIndex.plus(4), cRankings.size)
                    cRankings.subList(max(0, firstIndex - (4 - lastIndex + selectedTeamIndex)), min(cRankings.size, lastIndex + (3 - selectedTeamIndex + firstIndex)))
                }
                2 -> {
                    // Only the two selected teams are kept, in ranking order.
                    cRankings.filter { it.team?.id in teamIds }
                }
                else -> cRankings.take(7)
            }

        val header =
            HeaderTextModel(
                text = localizationManager.getText(TennisRankingsMapper.titleKey(data.type)),
                subText = localizationManager.getText("last_update_date", text)
            )
        return TennisRankingsUiStateWrapper(
            header = header,
            info = tennisRankingsMapper.createHeader(),
            items = positionRankings.mapIndexed { index, item -> tennisMapper.mapRankingRow(item, index, teamIds, "CDRK", input.rowConfig) },
            footer = TennisRankingsHeaderState(text = localizationManager.getText("label_match_h2h_see_more"), data)
        )
    }

    /**
     * An empty items list yields no adapter items at all, not even the header or footer. Otherwise
     * the order is fixed: top spacer, header, small spacer, info, one row per item, footer, bottom
     * spacer.
     */
    override fun toListItems(input: TennisRankingsUiStateWrapper): List<CommonAdapterItem> {
        val listItems = mutableListOf<CommonAdapterItem>()

        if (input.items.isNotEmpty()) {
            listItems.apply {
                add(AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_16, "top_space_rankings"))
                add(AdapterItemFactory.createHeader(ViewType.RANKING_HEADER, input.header))
                add(AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_4, "ranking_header_space"))
                add(AdapterItemFactory.createHeader(ViewType.RANKING_INFO, input.info))
                input.items.forEach { listItems.add(AdapterItemFactory.createRanking(ViewType.RANKING, it, it.position)) }
                add(AdapterItemFactory.createHeader(ViewType.RANKING_FOOTER, input.footer))
                add(AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_16, "bottom_space_rankings"))
            }
        }

        return listItems
    }
}
