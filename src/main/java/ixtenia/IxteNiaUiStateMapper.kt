/*
 * Builds the challenge section UI state for the feed, profile and ticket screens from an
 * IxteNiaInputModel. mapWidget and mapToUiState both delegate to map, which first splits on
 * whether the league user is a DivisionMembership and then on the screen. Members get a summary, a
 * rank card and a footer. Non-members get a join banner whose button loading state follows
 * input.isJoiningInProgress. The summary reads the system clock, so its remaining time and
 * progress change between calls with identical input.
 */
package ixtenia

import ds.ChallengeButtonUiState
import app.social.challenge.IxteNiaInputModel
import challengeui.ChallengeBannerInvite
import challengeui.ChallengeBannerTicket
import challengeui.ChallengeRankSection
import app.challenge.ui.ChallengeSectionUiState
import challengeui.ChallengeSummaryUiState
import app.challenge.ui.WidgetActionToggle
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.app.leagues.challenge.model.IxteNiaUiStateMapperInputModel.Screen
import common.buildListIf
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import social.leaderboard.LeaderboardMapper
import league.Challenge
import league.DivisionMembership
import localization.LocalizationManager
import app.summary.UserSummaryMapper
import social.feed.SocialUserMapper
import uimapper.LocalizationBase
import widgetmapper.ChallengeWidgetMapper

class IxteNiaUiStateMapper(
    localizationManager: LocalizationManager,
    private val socialUserMapper: SocialUserMapper,
    private val rulesUiStateMapper: UserSummaryMapper,
    private val commonChallengeUiStateMapper: LeaderboardMapper,
) : LocalizationBase(localizationManager), ChallengeWidgetMapper {

    /** The widget of a challenges profile (IxteNiaMapper's widgetMapper): the same as [map]. */
    override fun mapWidget(input: IxteNiaInputModel): ChallengeSectionUiState = map(input)

    /** The widget of the social feed (FeedItemsMapper): the same as [map]. */
    fun mapToUiState(input: IxteNiaInputModel): ChallengeSectionUiState = map(input)

    /**
     * For members, FEED and PROFILE differ only in the flag passed to buildChallengeCard. TICKET
     * replaces the computed summary with a fixed localized info text and no progress value.
     */
    fun map(input: IxteNiaInputModel): ChallengeSectionUiState =
        if (input.league.user is DivisionMembership) {
            when (input.screen) {
                Screen.FEED -> ChallengeSectionUiState(
                    challengeSummary = buildChallengeSummary(input.league.challenge),
                    challengeRank = buildChallengeCard(input, false),
                    footer = buildChallengeFooter(input),
                )
                Screen.PROFILE -> ChallengeSectionUiState(
                    challengeSummary = buildChallengeSummary(input.league.challenge),
                    challengeRank = buildChallengeCard(input, true),
                    footer = buildChallengeFooter(input),
                )
                Screen.TICKET -> ChallengeSectionUiState(
                    challengeSummary = ChallengeSummaryUiState(
                        title = input.league.challenge.name.localized,
                        type = input.league.challenge.type.localized,
                        endDate = "social.leaderboard.challenge.ticket.info".localized,
                        endDateProgress = null,
                    ),
                    challengeRank = buildChallengeCard(input, false),
                    footer = buildChallengeFooter(input),
                )
            }
        } else {
            // For non-members, FEED and PROFILE produce identical results. The invite banner shows
            // the current user mapped with a null second argument and the challenge rules from
            // rulesUiStateMapper.
            when (input.screen) {
                Screen.FEED,
                Screen.PROFILE -> ChallengeSectionUiState(
                    challengeSummary = buildChallengeSummary(input.league.challenge),
                    challengeRank = ChallengeBannerInvite(
                        title = "social.leaderboard.challenge.banner_invite.title".localized,
                        info = "social.leaderboard.challenge.banner_invite.desc".localized,
                        button = ChallengeButtonUiState(
                            text = "social.leaderboard.challenge.action.join".localized,
                            isLoading = input.isJoiningInProgress,
                        ),
                        user = socialUserMapper.toUiState(input.currentUser, null),
                        rules = rulesUiStateMapper.map(input.league.challenge),
                    ),
                    footer = buildChallengeFooter(input),
                )
                // On TICKET the summary fields hold the invite title and description with no type,
                // and the rank area holds only the join button.
                Screen.TICKET -> ChallengeSectionUiState(
                    challengeSummary = ChallengeSummaryUiState(
                        title = "social.leaderboard.challenge.banner_invite.title".localized,
                        type = null,
                        endDate = "social.leaderboard.challenge.banner_invite.desc".localized,
                        endDateProgress = null,
                    ),
                    challengeRank = ChallengeBannerTicket(
                        button = ChallengeButtonUiState(
                            text = "social.leaderboard.challenge.action.join".localized,
                            isLoading = input.isJoiningInProgress,
                        ),
                    ),
                    footer = buildChallengeFooter(input),
                )
            }
        }

    private fun buildChallengeSummary(challenge: Challenge): ChallengeSummaryUiState {
        val title = challenge.name.localized
        val type = challenge.type.localized
        val now = Clock.System.now()
        // Remaining time is the calendar period from now until challenge.end in UTC. Years,
        // months, days, hours and minutes are each passed to T_2.q1 with their label key, and the
        // collected strings are joined with single spaces. Once end is in the past, the text given
        // to format is empty.
        val remainingTime = if (challenge.end >= now) {
            val period = now.periodUntil(challenge.end, TimeZone.UTC)
            buildList<String> {
                T_2.q1(this, period.years, "label_year_short", localizationManager)
                T_2.q1(this, period.months, "label_month_short", localizationManager)
                T_2.q1(this, period.days, "label_days_short", localizationManager)
                T_2.q1(this, period.hours, "label_hours_short", localizationManager)
                T_2.q1(this, period.minutes, "label_minutes_short", localizationManager)
            }.joinToString(" ")
        } else {
            ""
        }
        val endDate = localizationManager.format("social.leaderboard.challenge.duration_end", remainingTime)
        // Share of the challenge duration that has already passed, clamped to 0..1.
        val elapsed = Clock.System.now() - challenge.start
        val total = challenge.end - challenge.start
        val endDateProgress = (elapsed / total).toFloat().coerceIn(0.0f, 1.0f)
        return ChallengeSummaryUiState(
            title = title,
            type = type,
            endDate = endDate,
            endDateProgress = endDateProgress,
        )
    }

    /**
     * truncateTeamName is true only for members on PROFILE. Here it is the condition given to
     * buildListIf around the rank list, not an argument to buildUiState. currentUserRank is null
     * when the user is not a DivisionMembership or has no division. map calls this only for
     * members, so only a null division leaves it empty.
     */
    private fun buildChallengeCard(
        input: IxteNiaInputModel,
        truncateTeamName: Boolean,
    ): ChallengeRankSection = ChallengeRankSection(
        currentUserRank = (input.league.user as? DivisionMembership)
            ?.division?.let { currentUserItem ->
                commonChallengeUiStateMapper.buildCurrentUserItem(
                    division = currentUserItem,
                    pointsNumberFormat = input.pointsFormat,
                    localizationManager = localizationManager,
                )
            },
        rankList = buildListIf(
            {
                // Every rank list built here passes isIxteNia = true to the leaderboard mapper,
                // along with the challenge and the localization manager.
                commonChallengeUiStateMapper.buildUiState(
                    input.league.challenge,
                    localizationManager,
                    isIxteNia = true,
                )
            },
            truncateTeamName,
        ),
    )

    /**
     * The condition is false only for a non-member on PROFILE. FEED and TICKET pass true for every
     * user, and PROFILE passes true for members.
     */
    private fun buildChallengeFooter(input: IxteNiaInputModel): WidgetActionToggle? = buildListIf(
        { WidgetActionToggle(input.league) },
        input.screen != Screen.PROFILE || input.league.user is DivisionMembership,
    )
}
