/*
 * Maps match and profile data into header data or reactive streams, choosing the transform by mode
 * and taking its mappers and repositories from the owning MatchStatsInteractor. Mode 0 turns a
 * MatchDetail into MatchHeaderData whose teams, live action and match time parts each come from a
 * sub-mapper of the interactor's header mapper. Mode 1 turns a ProfileState into a stream of stats
 * user results, and any other mode observes the match's visualization. Nothing is cached, so each
 * apply call builds new inputs and streams.
 */
package app.jalvedor

import com.ixvavan.MatchDetail
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.visualization.models.VisualizationLocationType
import combiners.PairCombiners
import extensions.CommonExtensions
import extensions.LiveActionInput
import fallbacks.DefaultValueSupplier
import functions.Mapper
import headerinput.MatchHeaderInput
import headermodel.MatchHeaderData
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import mapping.StatsUserResultMapper
import matchinfo.MatchDetailFlags
import matchtime.MatchTimeInput
import profile.ProfileState
import statsuser.StatsUserRequest
import streamops.FallbackSingle
import streams.SingleValue
import teams.TeamsInput

/**
 * mode is fixed at construction; 0 and 1 select the header and profile paths and any other value
 * the visualization path, each casting v to the type that path expects.
 */
class MatchDetailMapper(
    val owner: MatchStatsInteractor,
    val mode: Int
) : Mapper<Any?, Any?> {
    override fun apply(v: Any?): Any? {
        val interactor = this.owner
        when (mode) {
            0 -> {
                val matchDetail = v as MatchDetail
                val mainTimerData = interactor.headerMapper
                val mainTimerConfig = MatchHeaderInput(matchDetail)
                val sport = Sport.fromId(matchDetail.getSportId())
                val matchId = matchDetail.getPlatformId()
                val statsId = java.lang.String.valueOf(
                    com.launchdarkly.sdk.android.T_2.K1(matchDetail.getPlatformId()))
                val homeTeam = MatchDetailFlags.hasHomeTeam(matchDetail)
                val awayTeam = MatchDetailFlags.hasAwayTeam(matchDetail)
                val competition = matchDetail.getCompetition()
                val competitionName = competition?.getName()
                val categoryName = matchDetail.getCategory()?.getName()
                // Competition and category names are null when the match lacks that object.
                val liveStatisticsProvider = TeamsInput(sport, competitionName, categoryName, 1)
                val teamsSynchronizer =
                    mainTimerData.teamsMapper.map(liveStatisticsProvider)
                val liveActionMatchLocator = LiveActionInput(matchDetail)
                val matchIncidentsSynchronizer =
                    mainTimerData.liveActionMapper.map(liveActionMatchLocator)
                val status = CommonExtensions.eventStatus(matchDetail)
                // The period count is the number of period score entries, for example 2 when two
                // periods have scores.
                val matchPeriodCount = matchDetail.getPeriodScores().size
                val periodStartTime = CommonExtensions.currentPeriod(matchDetail)
                val homeTeamScore = CommonExtensions.scoreSummary(matchDetail, sport)
                val matchTimeConfig = MatchTimeInput(
                    sport, status, matchPeriodCount, periodStartTime, homeTeamScore)
                val matchTimeSynchronizer =
                    mainTimerData.matchTimeMapper.map(matchTimeConfig)
                // Only the ids, sport and the two team flags come straight from the match; the
                // three synchronizers come from the header mapper's sub-mappers.
                return MatchHeaderData(
                    matchId,
                    null,
                    statsId,
                    sport,
                    homeTeam,
                    awayTeam,
                    false,
                    teamsSynchronizer,
                    matchIncidentsSynchronizer,
                    matchTimeSynchronizer
                )
            }
            1 -> {
                val profileState = v as ProfileState
                val userId = profileState.userId
                val sourceObservable =
                    if (userId != null && userId.length != 0) {
                        val repository = interactor.statsUserRepository
                        // A StatsUserRequest with a null id is built in both paths, and each
                        // request is wrapped in a FallbackSingle with its own
                        // DefaultValueSupplier.
                        val combineSingles = FallbackSingle(
                            1,
                            j_2(repository.observeSession(), StatsUserRequest(repository, null, 14), 0),
                            DefaultValueSupplier(5),
                            null
                        )
                        val userRepository = interactor.statsUserRepository
                        val combineSingles2 = FallbackSingle(
                            1,
                            j_2(
                                userRepository.observeSession(),
                                StatsUserRequest(userRepository, profileState.userId, 14),
                                0
                            ),
                            DefaultValueSupplier(6),
                            null
                        )
                        // zip emits a pair only once both singles have produced a value, and
                        // PAIRED maps that pair; the single path uses SINGLE instead.
                        V_2(
                            SingleValue.zip(combineSingles, combineSingles2, PairCombiners.TO_PAIR).toStream(),
                            StatsUserMappers.PAIRED,
                            1
                        )
                    } else {
                        val repository = interactor.statsUserRepository
                        val single = FallbackSingle(
                            1,
                            j_2(repository.observeSession(), StatsUserRequest(repository, null, 14), 0),
                            DefaultValueSupplier(7),
                            null
                        )
                        V_2(single.toStream(), StatsUserMappers.SINGLE, 1)
                    }
                // Both paths end in StatsUserResultMapper, which also receives the profile state
                // and the interactor.
                return V_2(sourceObservable, StatsUserResultMapper(profileState, 27, interactor), 1)
            }
            else -> {
                // The location type is always HOME, whatever the match.
                return interactor.visualizationRepository.observe(v as MatchDetail, VisualizationLocationType.HOME)
            }
        }
    }
}
