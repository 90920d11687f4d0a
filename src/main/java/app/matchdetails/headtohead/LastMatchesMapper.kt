/*
 * Builds one head-to-head last-matches section for either the home or the away team, chosen by the
 * input's type. mapModel picks the section key, team and report-problem type for that side. It
 * then assembles the header, the filter chips, the match list built through HeadToHeadMapper and
 * an optional report-problem entry into a LastMatchesOutput. toListItems turns that output into
 * ordered adapter items whose keys are prefixed with the chosen section key, so the home and away
 * sections can share one list.
 */
package app.matchdetails.headtohead

import adapter.AdapterItem
import adapter.AdapterItemFactory
import app.async.CommonUtils
import app.reportproblem.ReportProblemMapper
import app.reportproblem.ReportProblemMapperInputData
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter.ViewType
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadLastMatchesMapperInputData
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadMatchesMapperInputData.FormType
import flag.RemoteFlagItemMapper
import headtohead.input.FormMatchesInput
import headtohead.input.LastMatchesInput
import headtohead.input.LastMatchesOutput
import localization.LocalizationManager
import mapper.listitems.BaseMapper
import reportproblem.ui.ReportProblemUiState
import section.ui.SectionHeaderMapperInputData
import statsmapper.CollectionUtils

internal class LastMatchesMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: RemoteFlagItemMapper,
    private val headerFilterMapper: HeadToHeadHeaderFilterMapper,
    private val matchesMapper: HeadToHeadMapper,
    private val reportProblemMapper: ReportProblemMapper,
) : BaseMapper<LastMatchesInput, LastMatchesOutput>(localizationManager) {

    public override fun mapModel(model: LastMatchesInput): LastMatchesOutput =
        with(model) {
            // The result of combineEvents is destructured into the derived key, the team and the
            // problem type. Inside with(model), this local sectionKey shadows model.sectionKey,
            // which is why the input's key is written out as model.sectionKey below.
            val (sectionKey, team, reportProblemType) = when (type) {
                SoccerHeadToHeadLastMatchesMapperInputData.Type.HOME -> CollectionUtils.combineEvents(
                    "head_to_head_last_home_matches_section" to headToHead.team1,
                    ReportProblemType.H2H_HOME_TEAM_LAST_MATCHES,
                )

                SoccerHeadToHeadLastMatchesMapperInputData.Type.AWAY -> CollectionUtils.combineEvents(
                    "head_to_head_last_away_matches_section" to headToHead.team2,
                    ReportProblemType.H2H_AWAY_TEAM_LAST_MATCHES,
                )
            }
            // The output key, the filters and the match list use the derived key, while the header
            // and the report problem use the input's model.sectionKey. The title is translated
            // with the team name, which is null when the team is missing.
            LastMatchesOutput(
                key = sectionKey,
                header = sectionHeaderMapper.toUiModel(
                    SectionHeaderMapperInputData(
                        sectionTitle = translate(
                            "label_match_h2h_last_matches_title",
                            team?.name
                        ),
                        sectionKey = model.sectionKey,
                    )
                ),
                headerFilters = headerFilterMapper.toUiModel(
                    HeadToHeadHeaderFilterInput(
                        sectionKey = sectionKey,
                        types = when (type) {
                            // The home section offers the ALL and HOME filters, the away section
                            // ALL and AWAY. The currently selected filter comes from state.
                            SoccerHeadToHeadLastMatchesMapperInputData.Type.HOME -> listOf(
                                HeadToHeadHeaderFilter.Type.ALL,
                                HeadToHeadHeaderFilter.Type.HOME
                            )
                            SoccerHeadToHeadLastMatchesMapperInputData.Type.AWAY -> listOf(
                                HeadToHeadHeaderFilter.Type.ALL,
                                HeadToHeadHeaderFilter.Type.AWAY
                            )
                        },
                        selectedType = state.selectedFilter,
                    )
                ),
                matches = matchesMapper.buildUiState(
                    input = FormMatchesInput(
                        sectionKey = sectionKey,
                        formType = FormType.RECTANGLE,
                        formMatches = with(headToHead) {
                            // The home section lists team1Events and the away section team2Events.
                            // Further down, showLast5Matches and shouldSkipH2HItem are always
                            // opposite, both driven by showReportProblem.
                            when (type) {
                                SoccerHeadToHeadLastMatchesMapperInputData.Type.HOME -> team1Events
                                SoccerHeadToHeadLastMatchesMapperInputData.Type.AWAY -> team2Events
                            }
                        },
                        teamEntity = team,
                        teamId = eventDetail.id,
                        isExpanded = state.isExpanded,
                        selectedType = state.selectedFilter,
                        showLast5Matches = !showReportProblem,
                        shouldSkipH2HItem = showReportProblem,
                    )
                ),
                reportProblem = CommonUtils.invokeIf({
                    // The problem type matches the chosen side and is sent with the input's
                    // section key; the entry is passed to invokeIf with showReportProblem as the
                    // condition.
                    reportProblem(
                        type = reportProblemType,
                        sectionKey = model.sectionKey,
                    )
                }, showReportProblem)
            )
        }

    /**
     * A null output yields an empty list. Otherwise the order is spacing, header, filter chips,
     * match items, then the optional report-problem item.
     */
    override fun toListItems(output: LastMatchesOutput?): List<AdapterItem<*>> =
        output?.run {
            buildList {
                // Prefixing every key with the derived section key keeps the home and away items
                // distinct when both sections appear in one list.
                AdapterItemFactory.createSpaceItem(
                    type = CommonAdapterItemType.SPACE_16,
                    key = "${key}_space_above",
                ).let(::add)

                AdapterItemFactory.createItem(
                    viewType = ViewType.SECTION_HEADER,
                    item = header,
                    key = "${key}_header",
                ).also(::add)

                AdapterItemFactory.createItem(
                    viewType = ViewType.SECTION_HEADER_FILTER,
                    item = headerFilters,
                    key = "${key}_header_filters",
                ).also(::add)

                // The match rows and whatever extra items go with them come entirely from
                // matchesMapper.buildItems, applied to the state built in mapModel.
                addAll(matchesMapper.buildItems(matches))

                // Unlike the cup section, no spacing item is inserted before the report-problem
                // item here.
                reportProblem?.let {
                    AdapterItemFactory.createItem(
                        viewType = ViewType.REPORT_PROBLEM,
                        item = it,
                        key = it.key(),
                    )
                }?.let(::add)
            }
        } ?: emptyList()

    /**
     * Always uses the general-info title; the problem type and the section key are supplied by the
     * caller in mapModel.
     */
    private fun reportProblem(
        type: ReportProblemType?,
        sectionKey: String,
    ): ReportProblemUiState? {
        return reportProblemMapper.toUiModel(
            input = ReportProblemMapperInputData(
                title = translate("label_report_problem_general_info"),
                problemType = type,
                sectionKey = sectionKey
            )
        )
    }
}
