package h2h

import android.text.SpannableStringBuilder
import app.competition.DetailsArgsMappers
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.HeadToHead
import com.ixvavan.StatisticType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import databinding.ListBinding
import extensions.computeIf
import extensions.isOneOf
import extensions.localizeText
import fonts.TypefaceHolder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import listitems.SectionHeaderViewModel
import logging.LoggerHolder
import mapping.HeadToHeadMapper
import app.matchdetails4.FooterWrapper
import app.matchdetails4.H2hDataWrapper
import org.joda.time.DateTime
import spans.appendSpan
import viewmodels.H2hContent
import viewmodels.H2hStatRow
import viewmodels.PlayerInfoSection
import wrappers.HeadToHeadResult

// One class serves several presenter callbacks; branch selects which one this instance performs.
class HeadToHeadDispatcher(
    @JvmField val presenter: HeadToHeadPresenter,
    val branch: Int
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Branches 0 and 2, and any value other than 1, 3 or 4, treat the input as a Throwable. Branch
     * 1 reloads, branch 3 opens the survey and branch 4 renders a result.
     */
    override fun accept(e: Any) {
        if (this.branch == 0) {
            // Branch 0 reports nothing. handleError only reloads, and only when head-to-head data
            // is already held.
            handleError(e as Throwable)
        } else if (this.branch == 1) {
            // The cast requires the trigger to be Unit, so any other item throws before the
            // reload.
            e as Unit
            this.presenter.loadH2hData()
        } else if (this.branch == 2) {
            e as Throwable
            handleError(e)
        } else if (this.branch == 3) {
            // The incoming string becomes the survey pager arguments.
            this.presenter.view.navigateTo(
                SurveyDialogScreenType.SURVEY,
                SurveyPagerArgsData(e as String)
            )
        } else if (this.branch != 4) {
            handleError(e as Throwable)
        } else {
            // Branch 4 updates the adapter, shows the empty state when content is null and stops
            // the refresh indicator.
            val result = e as HeadToHeadResult
            val view = this.presenter.view as HeadToHeadView
            view.adapter?.update(result)
            val presenter = this.presenter
            (presenter.view as HeadToHeadView).setEmpty(result.content == null)
            // A null binding skips stopping the refresh indicator.
            val binding = (presenter.view as HeadToHeadView).binding as ListBinding?
            if (binding != null) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Branch 0 turns a trigger into a head-to-head load and branch 1 stores the loaded data. Any
     * other branch maps a (wrapper, image URL) pair to a result.
     */
    override fun apply(arg: Any): Any {
        if (this.branch == 0) {
            (arg as Number).toLong()
            val presenter = this.presenter
            // Both team ids must be set, or !! throws. A failed load becomes an empty HeadToHead,
            // which is still stored by branch 1 so the stream keeps going.
            return presenter.teamsDataManager.getHeadToHead(presenter.matchDetailsRequest.team1Id!!, presenter.matchDetailsRequest.team2Id!!)
                .doOnNext(HeadToHeadScreenOpener(presenter))
                .u(HeadToHeadFallbackOpener(presenter))
                .onErrorReturnItem(HeadToHead())
                .map(HeadToHeadDispatcher(presenter, 1))
        } else if (this.branch == 1) {
            // Once data is stored, branch-0 errors trigger a reload.
            this.presenter.headToHeadHolder.headToHeadData = arg as HeadToHead
        } else {
            // Any other pair shape throws ClassCastException.
            arg as Pair<*, *>
            val wrapper = arg.first as H2hDataWrapper
            val eventImageUrl = arg.second as String
            val h2h = wrapper.headToHeadData
            val mapper = this.presenter.mapper
            val state = this.presenter.viewState
            val request = DetailsArgsMappers.toMatchDetailsRequest(this.presenter.matchDetailsRequest)
            val data: H2hContent?
            // Content is only built when there is something to show.
            if (h2h != null && (h2h.tennisPlayer1Info != null || h2h.tennisPlayer2Info != null ||
                    h2h.h2hMatchesStatistics != null || h2h.h2hMatches.isNotEmpty() ||
                    h2h.team1Matches.isNotEmpty() || h2h.team2Matches.isNotEmpty())
            ) {
                val requestCompetitionId = request.competitionId
                val competitionId = if (requestCompetitionId != null) {
                    // With no competition id in the request, competitionId stays null.
                    T_2.p3("br", "competition", requestCompetitionId.toLong())
                } else {
                    null
                }
                // The event id wins, and the numeric match id is used only when it is absent.
                var matchId = request.eventId
                if (matchId == null) {
                    val numericMatchId = request.matchId
                    matchId = if (numericMatchId != null) T_2.p3("br", "match", numericMatchId) else null
                }
                val sinceDate = h2h.sinceDate
                val time = if (sinceDate != null) T_2.n3(sinceDate) else null
                val localizationManager = mapper.localizationManager
                val title = localizationManager.localize("match_details_tab_h2h")
                // Without a since date, the label is localized with a null argument.
                val sinceValue: Int? = if (time != null) {
                    time.year().get()
                } else {
                    null
                }
                // Lowercasing with Locale.ROOT keeps the subtitle independent of the device
                // locale.
                val since = localizationManager.localize("label_since", sinceValue).lowercase(Locale.ROOT)
                val header = SectionHeaderViewModel(title = title, subtitle = "($since)")
                // Once content is built, both teams must be present, or !! throws.
                val team1 = h2h.team1!!
                val team2 = h2h.team2!!
                val teamsHeader = mapper.mapTeamsHeader(team1, team2, competitionId, matchId, eventImageUrl)

                // Rows keep the fixed order ranking, age, height. Absent rows are null and
                // filterNotNull drops them without reordering the rest.
                val playerInfoRows = ArrayList<PlayerInfoSection?>()
                val typefaceHolder = TypefaceHolder(mapper.typefaceProvider.getTypeface())
                val rankingPlayer1 = h2h.tennisPlayer1Info
                val rankingPlayer2 = h2h.tennisPlayer2Info
                val hasRanking = rankingPlayer1?.ranking != null || rankingPlayer2?.ranking != null
                playerInfoRows.add(computeIf({ mapper.mapRankingRow(rankingPlayer1, typefaceHolder, rankingPlayer2) }, hasRanking))

                val agePlayer1 = h2h.tennisPlayer1Info
                val agePlayer2 = h2h.tennisPlayer2Info
                val ageRow: PlayerInfoSection?
                if (agePlayer1?.birthDate == null && agePlayer2?.birthDate == null) {
                    ageRow = null
                } else {
                    val ageLabel = localizationManager.localizeKey("label_player_details_age")
                    val player1Age = SpannableStringBuilder()
                    appendSpan(player1Age, HeadToHeadMapper.formatAge(agePlayer1?.birthDate ?: ""))
                    val player2Age = SpannableStringBuilder()
                    appendSpan(player2Age, HeadToHeadMapper.formatAge(agePlayer2?.birthDate ?: ""))
                    ageRow = PlayerInfoSection(ageLabel, player1Age, player2Age)
                }
                playerInfoRows.add(ageRow)

                val heightPlayer1 = h2h.tennisPlayer1Info
                val heightPlayer2 = h2h.tennisPlayer2Info
                val hasHeight = heightPlayer1?.height != null || heightPlayer2?.height != null
                playerInfoRows.add(computeIf({ mapper.mapHeightRow(heightPlayer1, heightPlayer2) }, hasHeight))
                val playerInfo = playerInfoRows.filterNotNull()

                // Only wins for the request's ground type are used. With no match, null is passed
                // to the mappers.
                val groundTypeWins = h2h.tennisGroundTypeWins.firstOrNull { it.groundType == request.groundType }
                val groundType = mapper.mapGroundType(groundTypeWins?.groundType)
                val hasStatistics = h2h.statistics?.team1 != null || h2h.statistics?.team2 != null
                // The section depends on statistics for either team, not on whether ground-type
                // wins were found.
                val groundTypeSection = computeIf({ mapper.mapGroundTypeSection(h2h, groundTypeWins, groundType) }, hasStatistics)

                val statsTitle = localizationManager.localizeKey("label_h2h_stats")
                // Only the three listed statistic types are kept. Missing statistics give an empty
                // list.
                val statRows = h2h.h2hMatchesStatistics?.data
                    ?.filter {
                        isOneOf(
                            it.type,
                            StatisticType.STATISTICTYPE_SETS_WON_LOST,
                            StatisticType.STATISTICTYPE_FIRST_SERVE_PERCENTAGE,
                            StatisticType.STATISTICTYPE_BREAK_POINTS_WON
                        )
                    }
                    ?.map { H2hStatRow(it.team1, it.team2, localizeText(localizationManager, it.text).toString()) }
                    ?: emptyList()

                val matchesTitle = localizationManager.localizeKey("label_last_h2h_matches")
                val h2hMatches = mapper.mapMatches(h2h.h2hMatches, request, state.h2hMatchesExpanded, h2h.h2hMatches.size, eventImageUrl, null)
                val h2hExpanded = state.h2hMatchesExpanded
                val h2hMatchesCount = h2h.h2hMatches.size
                val maxMatchesCount = mapper.maxMatchesCount
                // A footer toggle is offered only above the limit: with a limit of 5, 6 matches
                // give true and 5 give false.
                val h2hFooter = mapper.mapFooter(h2hExpanded, h2hMatchesCount > maxMatchesCount)
                val latestTitle = SectionHeaderViewModel(title = localizationManager.localizeKey("label_h2h_latest_matches"))

                val team1Header = mapper.mapTeamMatchesHeader(h2h.team1!!, h2h.team1Matches, competitionId, matchId)
                val team1Matches = mapper.mapMatches(h2h.team1Matches, request, state.team1MatchesExpanded, h2h.team1Matches.size, eventImageUrl, h2h.team1)
                // The boolean tells the team-1 footer (true) from the team-2 footer (false).
                val team1Footer = FooterWrapper(mapper.mapFooter(state.team1MatchesExpanded, h2h.team1Matches.size > maxMatchesCount), true)

                val team2Header = mapper.mapTeamMatchesHeader(h2h.team2!!, h2h.team2Matches, competitionId, matchId)
                val team2Matches = mapper.mapMatches(h2h.team2Matches, request, state.team2MatchesExpanded, h2h.team2Matches.size, eventImageUrl, h2h.team2)
                val team2Footer = FooterWrapper(mapper.mapFooter(state.team2MatchesExpanded, h2h.team2Matches.size > maxMatchesCount), false)

                data = H2hContent(
                    header,
                    teamsHeader,
                    playerInfo,
                    groundTypeSection,
                    statsTitle,
                    statRows,
                    matchesTitle,
                    h2hMatches,
                    h2hFooter,
                    latestTitle,
                    team1Header,
                    team1Matches,
                    team1Footer,
                    team2Header,
                    team2Matches,
                    team2Footer
                )
            } else {
                // Branch 4 shows null content as the empty state.
                data = null
            }
            return HeadToHeadResult(data)
        }
        return Unit
    }

    /**
     * Branch 0 only retries, and only with cached data. All other branches log, show the error and
     * stop the refresh indicator.
     */
    fun handleError(e: Throwable) {
        if (this.branch == 0) {
            if (this.presenter.headToHeadHolder.headToHeadData != null) {
                this.presenter.loadH2hData()
            }
        } else if (this.branch != 2) {
            LoggerHolder.logger.d(e)
            (this.presenter.view as HeadToHeadView).showError(e)
            val binding = (this.presenter.view as HeadToHeadView).binding as ListBinding?
            if (binding != null) {
                binding.refreshLayout.isRefreshing = false
            }
        } else {
            LoggerHolder.logger.d(e)
            (this.presenter.view as HeadToHeadView).showError(e)
            val binding = (this.presenter.view as HeadToHeadView).binding as ListBinding?
            if (binding != null) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }
}
