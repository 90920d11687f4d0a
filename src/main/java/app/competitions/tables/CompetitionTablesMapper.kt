/*
 * Turns a combined state of team tables, team cups and a static image URL into the view model for
 * a team's competitions screen. The state is stored on the presenter first. Tables and cups are
 * then grouped into seasons keyed by a year label and sorted, and only the season chosen in the
 * presenter state (or the last one) is expanded. Each matching table becomes a few rows around the
 * team, with paged stat headers, promotion colors and measured column widths. Each cup becomes the
 * last round and block that contain the team. The presenter state is read for every user selection
 * and written back for the last header page index.
 */
package app.competitions.tables

import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Cup
import com.ixvavan.CupsByTeam
import com.ixvavan.MatchShort
import com.ixvavan.Promotion
import com.ixvavan.Table
import com.ixvavan.TablesByTeam
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamChange
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.model.DravaNiaTabType
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.TableSection
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.model.DravaNiaUiSpecials
import app.util2.CombinedState
import common.isEven
import common.isPositive
import competitor.CompetitorResult
import app.cup.CupBlockViewModel
import app.cup.CupViewModel
import eventcard.EventCardModel
import app.ui.event.EventStatusUiModel
import textresolving.resolveText as localizeText
import extensions.readOnceProperty
import extensions.runIf
import filter.PullFilterViewModel as FiltersViewModel
import matchform.FormInput
import io.reactivex.rxjava3.functions.Function as MapFunction
import scorelist.ScoreCell
import scorelist.ScoreList
import statsmapper.StatsGeneralShortEventViewMapperInputModel
import statsmapper.isNotNullOrEmpty
import app.tableui.TableFooterViewModel
import tables.TableHeaderItem
import app.tableui.TableHeaderViewModel
import app.tableui.TableInfoViewModel
import app.tableui.TableItemViewModel
import tables.TableStatItem
import app.tableui.TableViewModel
import competitions.CompetitionsViewModelWrapper
import competitions.CompetitionsWrapper

/**
 * Implements the RxJava Function interface so it can run inside a map operator; it keeps the
 * presenter and reads its state, arguments and mappers on every call to apply.
 */
class CompetitionTablesMapper(private val context: RalreRelPresenter) : MapFunction<CombinedState<*, *, *, *>, CompetitionsViewModelWrapper> {

  override fun apply(combinedState: CombinedState<*, *, *, *>): CompetitionsViewModelWrapper {
    // The incoming state is stored on the presenter before any mapping, so the presenter keeps the
    // latest data even when the result below turns out empty.
    context.standingsData = combinedState

    // The first and second slots are cast as nullable, so a missing tables or cups payload simply
    // contributes an empty list below.
    val tablesByTeam = combinedState.first as TablesByTeam?
    val cupsByTeam = combinedState.second as CupsByTeam?

    val wrapper = CompetitionsWrapper(tablesByTeam, cupsByTeam, T_2.J1(context.argsData.teamId))

    // The state carries the user's selections (season filter, section and header page per table,
    // live toggle, expanded cups) that decide what is mapped here.
    val state = context.state
    // Unlike the first two slots, the fourth slot is cast to a non-null String, so it must be
    // present in every combined state.
    val staticImageUrl = combinedState.fourth as String
    val dataMapper = context.dataMapper
    // Entries are grouped by season start year, preferring obrariaUsSeason.year for tables.
    // Entries without a date, and anything that is neither Table nor Cup, fall under year 0.
    val items = listOf(tablesByTeam?.tables ?: emptyList(), cupsByTeam?.cups ?: emptyList()).flatten()
      .groupBy {
        // A Table with obrariaUsSeason.year 2023 is keyed 2023 whatever its start date; without
        // it, the table falls back to its season start date like a Cup does.
        when (it) {
          is Table -> it.obrariaUsSeason?.year ?: (it.season?.startDate?.let { date -> T_2.n3(date).o() } ?: 0)
          is Cup -> it.season?.startDate?.let { date -> T_2.n3(date).o() } ?: 0
          else -> return@groupBy 0
        }
      }
      .mapKeys { (year, list) ->
        // A season that does not end in its starting year is shown as "year/next year"
        when (list.any {
          (it is Table && (it.obrariaUsSeason != null || it.season?.endDate?.let { date -> T_2.n3(date).o() } != year)) ||
            (it is Cup && it.season?.endDate?.let { date -> T_2.n3(date).o() } != year)
        }) {
          // Example: if every entry under key 2023 ends in 2023 the label is "2023"; if any Table
          // has obrariaUsSeason set, or any entry ends in another year or has no end date, the
          // label is "2023/2024".
          false -> year.toString()
          true -> String.format("%d/%d", year, year + 1)
        }
      }
      .toSortedMap()

    // With no tables and no cups, the result is a filter with no options and no selection, plus an
    // empty list.
    return when (items.isEmpty()) {
      true -> {
        val emptyList = emptyList<Nothing>()
        CompetitionsViewModelWrapper(FiltersViewModel(emptyList, null), emptyList)
      }

      else -> {
        // Without a stored selection, the greatest label in the sorted map is used. A stored label
        // that is not among the keys finds no entries below and yields an empty list.
        val selectedFilter = state.selectedFilter ?: items.lastKey()

        // Tables are placed before cups within the season, and the stable sort keeps the original
        // order inside each kind.
        val viewModelList = items[selectedFilter]?.sortedWith(compareBy { if (it is Table) 0 else 1 })?.flatMap { model ->
          when (model) {
            is Table -> {
              // Only sub-tables whose league competitors include the team are kept, so a sub-table
              // with a live table but no league table is dropped.
              model.tables
                .filter { it.leagueTable?.competitors?.map { comp -> comp.teamId }?.contains(wrapper.teamId) == true }
                .flatMap { info ->
                  val teamId = wrapper.teamId

                  val tableMapper = dataMapper.tableMapper
                  val localizationManager = tableMapper.localizationManager

                  // This id keys the per-table selection maps in the state and is passed to the
                  // header and info view models.
                  val tableId = model.season?.id?.toString() + info.name
                  val selectedSectionIndex = state.selectedSectionIndexes[tableId] ?: 0

                  // ALL is always first, so a stored index of 0 is always valid. HOME and AWAY are
                  // offered only when the live table has no headers or live mode is off.
                  val sections = mutableListOf(TableSection.ALL)
                  val liveHeaders = info.liveTable?.headers
                  if (liveHeaders == null || liveHeaders.isEmpty() || !state.isLiveTableSelected) {
                    if (info.leagueTable?.headersHome?.size.isPositive()) {
                      sections.add(TableSection.HOME)
                    }
                    if (info.leagueTable?.headersAway?.size.isPositive()) {
                      sections.add(TableSection.AWAY)
                    }
                  }
                  // A stored index past the end, such as 2 when only ALL and HOME exist, falls
                  // back to ALL.
                  val selectedSection = sections.getOrElse(selectedSectionIndex) { TableSection.ALL }
                  // Live mode needs both a live table and the live toggle. It then overrides the
                  // section for headers and competitors, so the non-null assertions below hold.
                  val isLive = info.liveTable != null && state.isLiveTableSelected

                  val headers = if (isLive) {
                    info.liveTable!!.headers
                  } else {
                    when (selectedSection) {
                      TableSection.ALL -> info.leagueTable?.headers
                      TableSection.HOME -> info.leagueTable?.headersHome
                      TableSection.AWAY -> info.leagueTable?.headersAway
                    }
                  }

                  // Stat headers are split into pages of three, the form headers make up a page of their own
                  val headerGroups: List<List<TableHeaderItem>> = headers?.let { headerList ->
                    val (statHeaders, formHeaders) = headerList.partition { it.args[0] != "table_headers_form" }
                    // Example: seven stat headers and one form header give pages of 3, 3 and 1
                    // stats plus a fourth page with the form header. Each item keeps its index in
                    // the full header list, which is the index into competitor.data.
                    val groups = statHeaders.chunked(3) { chunk ->
                      chunk.map { header ->
                        val label = localizationManager.localizeText(header).toString()
                        TableHeaderItem(headerList.indexOf(header), label, tableMapper.measureLabel(label), false)
                      }
                    }.toMutableList()
                    if (formHeaders.isNotNullOrEmpty()) {
                      groups.add(formHeaders.map { header ->
                        val label = localizationManager.localizeText(header).toString()
                        TableHeaderItem(headerList.indexOf(header), label, tableMapper.measureLabel(label), true)
                      })
                    }
                    groups
                  } ?: emptyList()

                  // Written back so the presenter knows the last page index, for example 3 in the
                  // case above, or -1 when there are no headers.
                  state.lastHeaderGroupIndex = headerGroups.lastIndex
                  // A stored page index out of range falls back to the first page, and with no
                  // pages the selected headers are null.
                  val selectedHeaders = headerGroups.getOrNull(state.selectedHeaderGroupIndexes[tableId] ?: 0) ?: headerGroups.firstOrNull()

                  val competitionId = model.competition?.id ?: 0

                  val competitors = if (isLive) {
                    info.liveTable!!.competitors
                  } else {
                    when (selectedSection) {
                      TableSection.ALL -> info.leagueTable?.competitors
                      TableSection.HOME -> info.leagueTable?.competitorsHome
                      TableSection.AWAY -> info.leagueTable?.competitorsAway
                    }
                  }

                  // Promotions of the upper half take colors from the start, the others from the end
                  val promotionPositions: Map<Promotion, Int>? = if (selectedSection == TableSection.ALL && competitors != null) {
                    val topPromotions = LinkedHashSet<Promotion>()
                    val bottomPromotions = LinkedHashSet<Promotion>()
                    competitors.forEachIndexed { index, competitor ->
                      if (competitor.promotion != null) {
                        // With 20 competitors, indexes 0 to 9 count as the upper half. A promotion
                        // already seen in the upper half is never added to the lower set.
                        if (index < competitors.size / 2) {
                          topPromotions.add(competitor.promotion!!)
                        } else if (!topPromotions.contains(competitor.promotion)) {
                          bottomPromotions.add(competitor.promotion!!)
                        }
                      }
                    }
                    // Upper promotions get positions 0, 1, 2 and so on, while lower ones count
                    // down from 5, for example 5 and 4 for two. A single lower promotion whose
                    // last row is not the table's last row gets 4 instead.
                    val lastPosition = if (bottomPromotions.size == 1 &&
                      competitors.indexOfLast { it.promotion == bottomPromotions.first() } != competitors.size - 1
                    ) 4 else 5
                    // Positions index into the six-color array used for row colors, so a position
                    // outside 0 to 5 gives no color.
                    val positions = LinkedHashMap<Promotion, Int>()
                    topPromotions.forEachIndexed { index, promotion -> positions[promotion] = index }
                    bottomPromotions.forEachIndexed { index, promotion -> positions[promotion] = lastPosition - index }
                    positions
                  } else {
                    null
                  }

                  // run lets the early return leave only this block, with an empty row list.
                  val rows: List<TableItemViewModel> = run {
                    var visibleCompetitors = competitors
                    // Long tables only show the two rows around the team
                    if (competitors != null && competitors.size > 5) {
                      // In a table of 20 with the team at index 10, rows 8 to 12 are shown; at
                      // index 0 only rows 0 to 2. If the team is missing, the table gets no rows
                      // and is dropped below.
                      val index = competitors.indexOfFirst { it.teamId == teamId }
                      if (index == -1) {
                        return@run emptyList<TableItemViewModel>()
                      }
                      visibleCompetitors = competitors.slice(IntRange(Math.max(0, index - 2), Math.min(index + 2, competitors.size - 1)))
                    }
                    visibleCompetitors?.let { list ->
                      list.mapIndexed { rowPosition, competitor ->
                        val isSelectedTeam = competitor.teamId == teamId
                        // Striping alternates by row position, except that a list of exactly two
                        // rows is never striped.
                        val isStriped = list.size != 2
                        // A rank of "0" is shown as a dash.
                        val rank = competitor.rank.let { C -> if (C == "0") "-" else C }
                        // Movement arrows are set only in live mode: a positive change is UP, a
                        // negative one DOWN, zero NONE.
                        val change = when (isLive) {
                          true -> competitor.change.let { c -> if (c > 0) TeamChange.UP else if (c < 0) TeamChange.DOWN else TeamChange.NONE }
                          else -> null
                        }
                        // Form headers produce no stat cell, and a missing data value is shown as
                        // "0".
                        val stats = selectedHeaders?.mapNotNull { header ->
                          if (header.isForm) null else TableStatItem(competitor.data.getOrNull(header.index) ?: "0", header.label)
                        }
                        // Form is mapped only when the selected page is the single form header
                        // page and the competitor has a value at that index.
                        val form = selectedHeaders?.let { headerList ->
                          val formValue = competitor.data.getOrNull(headerList.first().index)
                          val formHeader = headerList.firstOrNull()
                          if (headerList.size == 1 && formHeader != null && formHeader.isForm && formValue != null) {
                            tableMapper.formMapper.map(FormInput(formValue))
                          } else {
                            null
                          }
                        }
                        // A row is colored only when it has a promotion, the section is ALL, and a
                        // position was assigned above.
                        val rowColor = competitor.promotion?.let { promotion ->
                          promotionPositions?.get(promotion)?.let { position ->
                            tableMapper.colorProvider.let { colors ->
                              intArrayOf(
                                colors.resolveColor(2130970815),
                                colors.resolveColor(2130970827),
                                colors.resolveColor(2130970821),
                                colors.resolveColor(2130970823),
                                colors.resolveColor(2130970819),
                                colors.resolveColor(2130970825)
                              ).getOrNull(position)
                            }
                          }
                        }
                        // The flag argument comes from runIf with the special-competition check on
                        // the competition id (0 when absent) as its condition.
                        TableItemViewModel(
                          competitor.teamId,
                          rank,
                          competitor.name,
                          change,
                          stats,
                          form,
                          rowColor,
                          isSelectedTeam,
                          isStriped && rowPosition.isEven(),
                          TeamDetailsData(competitor.teamId, competitor.name, model.sportId, null, null),
                          runIf({ tableMapper.mapTeamFlag(competitor, staticImageUrl) }, DravaNiaUiSpecials.isSpecialCompetition(competitionId))
                        )
                      }
                    } ?: emptyList()
                  }

                  // Every stat column gets the width of its widest value or label
                  val columnWidths = ArrayList<Float>()
                  // Example: values measuring 20 and 30 with padding 4 and a label measuring 25
                  // give a column width of max(28, 38, 25) = 38.
                  rows.forEach { row ->
                    row.stats?.forEachIndexed { index, stat ->
                      val width = columnWidths.getOrNull(index)
                      if (width == null) {
                        columnWidths.add(index, 0f)
                      }
                      columnWidths[index] = Math.max(
                        width ?: 0f,
                        Math.max(tableMapper.statPaint.measureText(stat.value) + tableMapper.statPadding * 2, tableMapper.measureLabel(stat.label))
                      )
                    }
                  }
                  // This second pass runs only after every row has been measured, so all cells in
                  // a column share one width.
                  rows.forEach { row ->
                    row.stats?.forEachIndexed { index, stat ->
                      stat.width = columnWidths[index].toInt()
                    }
                  }
                  // Headers take widths by position within the selected page, and a header with no
                  // matching column gets 0.
                  selectedHeaders?.forEachIndexed { index, header ->
                    header.width = columnWidths.getOrNull(index)?.toInt() ?: 0
                  }

                  // A table with no rows produces no view model, so it disappears from the list.
                  val itemViewModels = if (rows.isNotEmpty()) {
                    val flag = tableMapper.flagMapper.map(
                      RemoteFlagMapperInputModel(model.category?.countryCode, staticImageUrl, false, 2130970867)
                    )
                    val headerViewModel = TableHeaderViewModel(
                      tableId,
                      info.name,
                      flag,
                      sections.map { localizationManager.localize(it.label) },
                      selectedSectionIndex,
                      isLive
                    )
                    // Both paging flags are true only when there is more than one header page.
                    val infoViewModel = TableInfoViewModel(
                      tableId,
                      localizationManager.localize("h2h_label_team"),
                      selectedHeaders,
                      selectedHeaders?.let { headerGroups.indexOf(it) } ?: -1,
                      isLive,
                      headerGroups.size > 1,
                      headerGroups.size > 1,
                      localizationManager.localize("label_match_h2h_table_position")
                    )
                    // The footer carries the season, sport, category and competition ids with the
                    // TABLE tab type and the team id as text.
                    val footerViewModel = TableFooterViewModel(
                      DravaNiaWrapper(
                        model.season?.name,
                        model.sportId,
                        model.category?.id,
                        model.competition?.id,
                        model.season?.id,
                        DravaNiaTabType.TABLE,
                        teamId.toString(),
                        null,
                        null
                      )
                    )
                    TableViewModel(tableId, headerViewModel, infoViewModel, rows, footerViewModel, null)
                  } else {
                    null
                  }

                  // The table is wrapped in a list because the surrounding flatMap expects a list
                  // for each sub-table.
                  when (itemViewModels) {
                    null -> emptyList()
                    else -> listOf(itemViewModels)
                  }
                }
            }

            is Cup -> {
              // The cup's expanded flag comes from the stored set of expanded season ids and is
              // passed on to the block view model.
              val cupSpecials = state.expandedCupSeasonIds.contains(model.season?.id)
              val lorroTec = dataMapper.lorroTec
              val teamId = wrapper.teamId
              // Rounds are searched from the end of the list, so the last round with a block
              // containing the team is chosen. If the team is in no block, no cup view model is
              // made.
              val cup = model.cup?.rounds?.reversed()?.let { list ->
                list.firstNotNullOfOrNull { round ->
                  round.cupBlocks.firstOrNull { block -> block.team1?.id == teamId || block.team2?.id == teamId }?.let { cupBlock ->
                    round to cupBlock
                  }
                }
              }?.let { (cupRound, cupBlock) ->
                val cupViewModel = lorroTec.mapHeader(model, null, cupRound, staticImageUrl)

                // Matches are ordered by date, and those without a date are dropped before their
                // dates are formatted.
                val statusInfo = cupBlock.matches.sortedWith(compareBy { it.matchDate }).mapNotNull { match ->
                  match.matchDate?.let { date -> T_2.O1("EEE, dd MMM yyyy", T_2.n3(date)) }
                }.let { list ->
                  when (list.size) {
                    // No dates give the TBA label, one date is shown as is, two are both shown,
                    // and three or more show only the first and the last.
                    0 -> T_2.H2("competition_details_label_tba")
                    1 -> list[0]
                    2 -> String.format(T_2.H2("label_cup_match_two_dates"), list[0], list[1])
                    else -> String.format(T_2.H2("label_cup_match_three_and_more_dates"), list.first(), list.last())
                  }
                }

                // The card opens the block's first match id. A per-match list is built only when
                // the block has two or more matches, sorted by date; otherwise it is null.
                val cupBlockViewModel = CupBlockViewModel(
                  EventCardModel(
                    EventStatusUiModel(false, statusInfo),
                    CompetitorResult(cupBlock.team1?.name ?: "", null),
                    CompetitorResult(cupBlock.team2?.name ?: "", null),
                    cupBlock.result?.let { score ->
                      ScoreList(listOf(ScoreCell(null, score.team1.toString(), score.team2.toString())))
                    },
                    null
                  ),
                  MatchDetailsArgsData(
                    matchInfo = MatchDetailsArgsData.MatchInfo(matchId = cupBlock.matchIds.firstOrNull()?.toLong()),
                    sportInfo = MatchDetailsArgsData.SportInfo(sportName = cupBlock.matches.firstOrNull()?.let { T_2.k3(it.sportId) }),
                    pagerInfo = MatchDetailsArgsData.PagerInfo(statsPageSelection = readOnceProperty("TDSD"))
                  ),
                  cupBlock.matches.takeIf { it.size >= 2 }?.let { list2 ->
                    list2.sortedWith(compareBy<MatchShort> { it.matchDate }).map { match ->
                      lorroTec.eventMapper.map(StatsGeneralShortEventViewMapperInputModel(match)) to MatchDetailsArgsData(
                        matchInfo = MatchDetailsArgsData.MatchInfo(matchId = match.id),
                        sportInfo = MatchDetailsArgsData.SportInfo(sportName = T_2.k3(match.sportId)),
                        pagerInfo = MatchDetailsArgsData.PagerInfo(statsPageSelection = readOnceProperty("TDSD"))
                      )
                    }
                  },
                  cupSpecials
                )

                CupViewModel(cupViewModel, cupBlockViewModel)
              }
              // Each Cup contributes at most one view model.
              cup?.let { listOf(it) } ?: emptyList()
            }

            else -> emptyList()
          }
        }?.toMutableList() ?: mutableListOf()

        // The filter lists every season label in sorted order together with the selection actually
        // used, including the default last key.
        CompetitionsViewModelWrapper(FiltersViewModel(items.keys.toList(), selectedFilter), viewModelList)
      }
    }
  }

}
