/*
 * Packs many small deferred tasks into one zero-argument function object whose branch is fixed at
 * construction. caseIndex selects the branch, and primary and secondary hold that branch's two
 * inputs, each cast to the type the branch needs when it runs. invoke handles the branches that
 * build a value; it passes cases 0 and 18 to computeString and sends every index it has no branch
 * for to dispatch, which runs side effects and makes invoke return Unit. Passing an input of the
 * wrong type for the chosen index makes the cast throw ClassCastException when the task runs.
 */
package app.feature.dispatch

import analysisui.AuthorUiState
import analysisui.OpenAuthorProfile
import analysisui.OpenTicketDetails
import analysisui.ViewTicketUiState
import app.matchstats.mapper.MatchDetailsFactory
import app.offer.odds.MatchEvent
import app.offer.odds.Team
import app.reportproblem.ReportProblemMapperInputData
import app.social.mapper.RoomMapperInputModel
import app.social.mapper.SocialRoomMapperInputModel
import app.social.mapper.SocialRoomsMapperInputModel
import app.translations.DispatchingCallback
import app.util.AppUtils
import app.ui.dispatch3.JalveDorItemNameProvider
import jalvedor.conflictingdialog.JalvedorConflictingDialogMapperInputModel
import browser.BrowserFragment
import buttons.ButtonUiModel
import app.async.CommonUtils
import config.AppConfig
import cupactions.CupRoundSelected
import cuprounds.CupRoundsState
import deeplink.DeepLinkNavigator as DeepLinkNavigationView
import dismiss.Dismissable
import emptystate.EmptyStateUiModel
import emptystate.EmptyStateModel
import eventstatus.EventStatusMapperInputModel
import flag.RemoteFlagItemMapper
import app.flow.HomePresenter
import home.ItemInteraction
import images.DrawableConverter
import localization.LocalizationManager
import logging.AppLogger
import navigation.BrowserNavigator
import news.details.NewsDetailsPresenter
import newsdetailsui.NewsDetailsAdapter
import notifications.MatchNotificationMapper
import notifications.NotificationImageLoader
import statsmapper.CollectionUtils
import app.social.friends3.UserVisibilityChecker
import roomsui.SocialRoomsUiState
import roomtickets.SocialRoomTicketsFragment
import roundselector.CupRoundUiModel
import roundselector.RoundSelectorState
import searchevents.ExpandableListToggle
import searchresults.ExpandableToggle
import searchresults.SearchResultItem
import searchscreen.DefaultSearchScreenPresenter
import searchscreen.SearchScreenPresenter
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import shared.SharedExtensions
import snackbar.SnackbarMessage
import social.SocialFeatureConfig
import social.analysis.AnalysisDetails
import social.analysis.details.UserAnalysisDetailsScreenMapperInputModel
import social.analysis.details.AnalysisDetailsOptionsProvider
import social.notification.ui.SocialNotificationInputModel
import social.onboarding.JoinSocialAction
import social.onboarding.JoinSocialFormState
import social.onboarding.JoinSocialInviteFormState
import social.onboarding.LoginAction
import social.onboarding.LoginFormState
import social.onboarding.OnboardingFormState
import app.social.profile2.SocialProfileFragment
import app.social.profile2.UserProfilePresenter
import wellabex.SocialRoomsMapper
import statsnavigation.StatsNavigationContext
import rensator.RensaTorFooterUiState
import uiactions.ActionItem
import ds.ChallengeButtonUiState
import userprofile.UserProfileDataWrapper
import userprofile.UserProfileReportDialogUiState
import video.highlights2.VideoHighlightsMapper
import video.highlights2.VideoHighlightsMapperInputData
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.MatchDetail
import com.ixvavan.Score
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.notifications.push.model.NotificationPayload
import com.norrivia.social.data.Room
import com.norrivia.social.data.Rooms
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.rooms.adapter.SocialRoomsAdapter.ViewType
import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page.CupRoundPage
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.q0_2
import java.io.InputStream
import java.net.URL
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Holds its three values read-only, so each invoke of one instance repeats the same branch with
 * the same inputs.
 */
class TaskDispatcher(val primary: Any?, val caseIndex: Int, val secondary: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Returns the built value for the cases it handles; any index it does not list falls to the
     * else branch, which runs dispatch and returns Unit.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            2 -> {
                val socialRoomsMapper: SocialRoomsMapper = primary as SocialRoomsMapper
                // Both labels are localized before the rooms are mapped, so they appear even when
                // there are no rooms.
                val title: SpannableStringBuilder = socialRoomsMapper.localize("social.betting_room.betting_rooms")
                val seeAll: SpannableStringBuilder = socialRoomsMapper.localize("social.betting_room.see_all")
                val inputModel: SocialRoomsMapperInputModel = secondary as SocialRoomsMapperInputModel
                // Copies only the data wrapper, static image URL and theme flag, which are all
                // that per-room mapping reads.
                val roomsInput = SocialRoomMapperInputModel(
                    inputModel.dataWrapper,
                    inputModel.staticImageUrl,
                    inputModel.isDarkTheme,
                )
                val roomsListMapper = socialRoomsMapper.socialRoomMapper
                val rooms: Rooms? = roomsInput.dataWrapper.rooms
                // A null Rooms or null rooms list gives an empty list, not an error. Each room is
                // mapped with the same image base URL and dark-theme flag.
                val roomUiModels = rooms?.rooms?.map { room: Room ->
                    roomsListMapper.roomMapper.mapRoom(
                        RoomMapperInputModel(room, roomsInput.staticImageUrl, roomsInput.isDarkTheme),
                    )
                } ?: emptyList()
                return SocialRoomsUiState(
                    title,
                    seeAll,
                    roomUiModels.map { roomUiModel ->
                        SharedExtensions.toAdapterItem(ViewType.ROOM, roomUiModel, roomUiModel.roomId)
                    },
                )
            }
            // Case 0 builds a notification image URL; see computeString.
            0 -> return this.computeString()
            3 -> {
                val pullFilterRecyclerView: PullFilterRecyclerView = primary as PullFilterRecyclerView
                // canScrollVertically(-1) is false only when the list cannot scroll further up,
                // i.e. it sits at its top.
                if (pullFilterRecyclerView.canScrollVertically(-1).not()) {
                    val fragment: SocialRoomTicketsFragment = secondary as SocialRoomTicketsFragment
                    val view: View? = fragment.view
                    // The fragment has no view before its view is created or after it is
                    // destroyed; in that case nothing is posted.
                    if (view != null) {
                        // Runs DispatchingCallback case 29 with the fragment later on the view's
                        // message queue rather than synchronously.
                        AppUtils.postOnView(view, DispatchingCallback(29, fragment))
                    }
                }
                // Returned so the branch still gives invoke a value.
                return Unit
            }
            5 -> {
                // The ticket id comes from the analysis being shown and is paired with a localized
                // label in a button with no second value.
                val ticketId = (primary as AnalysisDetails).analysis.ticketId
                val label = (secondary as AnalysisDetailsOptionsProvider).localize("social.analysis.details.view_ticket")
                val button = ButtonUiModel(label, null)

                return ViewTicketUiState(ticketId, button)
            }
            6 -> {
                val mapperInputModel: UserAnalysisDetailsScreenMapperInputModel = primary as UserAnalysisDetailsScreenMapperInputModel
                // Both translations are looked up by the current translation code. With no current
                // translation the key is null, and both lookups then find whatever is stored under
                // a null key.
                val translatedTitle = mapperInputModel.analysis.content.titleTranslations[mapperInputModel.currentTranslation?.code]
                val translatedBody = mapperInputModel.analysis.content.bodyTranslations[mapperInputModel.currentTranslation?.code]
                // The key is chosen in order: translating in progress first, then "view original"
                // when both title and body translations exist, otherwise "translate". Example: not
                // in progress, title found but body missing, so the key is "translate".
                return ChallengeButtonUiState(
                    (secondary as AnalysisDetailsOptionsProvider).localize(
                        if (mapperInputModel.isTranslationInProgress) "social.analysis.details.translation_in_progress"
                        else if (translatedTitle != null && translatedBody != null) "social.analysis.details.view_original"
                        else "social.analysis.details.translate"
                    ).toString(),
                    // drawable resource id
                    2131231831,
                )
            }
            10 -> {
                val userProfileDataWrapper: UserProfileDataWrapper = primary as UserProfileDataWrapper
                // Builds the empty state shown in place of a profile's content.
                return EmptyStateModel(
                    // theme attribute id
                    iconAttr = 2130969972,
                    description = (secondary as UserVisibilityChecker).localize(
                        if (userProfileDataWrapper.userWithState.state?.meToFriendState == SocialFriendState.REQUESTED) "label_social_profile_waiting_follow_request"
                        else userProfileDataWrapper.socialFeatureConfig.profile.privateProfileMessage?.let {
                            // A configured private-profile message that is blank, like one that is
                            // null, falls back to the default private key. A non-blank message is
                            // itself passed to localize in place of a key.
                            it.takeUnless { message -> message.isBlank() } ?: "label_social_profile_private_empty"
                        } ?: "label_social_profile_private_empty", userProfileDataWrapper.userWithState.user.username
                    ),
                )
            }
            // Adds the view to the collection and returns add's Boolean result.
            13 -> return (primary as MutableCollection<Any?>).add(secondary as View)
            14 -> {
                val localizationManager: LocalizationManager = (primary as JalveDorItemNameProvider).localizationManager
                // Holds the home and away names, in that order, as the two format arguments.
                val objArr = arrayOfNulls<Any>(2)
                val jalvedorConflictingDialogMapperInputModel = secondary as JalvedorConflictingDialogMapperInputModel
                val match: MatchEvent? = jalvedorConflictingDialogMapperInputModel.newJalveDorItem.match
                val homeTeam: Team? = match?.homeTeam
                var homeTeamName: String? = homeTeam?.name
                // A blank name counts as missing, so no title is built from empty names.
                if (homeTeamName != null && homeTeamName.isBlank()) {
                    homeTeamName = null
                }
                // The away team is read only after the home name is known.
                if (homeTeamName != null) {
                    objArr[0] = homeTeamName
                    val match2: MatchEvent? = jalvedorConflictingDialogMapperInputModel.newJalveDorItem.match
                    val awayTeam: Team? = match2?.awayTeam
                    var awayTeamName: String? = awayTeam?.name
                    if (awayTeamName != null && awayTeamName.isBlank()) {
                        awayTeamName = null
                    }
                    if (awayTeamName != null) {
                        objArr[1] = awayTeamName
                        // Example: "Lions" and "Tigers" give the competitors text formatted with
                        // both names. If either name is missing or blank the branch returns null.
                        return localizationManager.localize("offer.pelladex.modal.competitors", *objArr)
                    }
                }
                return null
            }
            15 -> {
                // Merges the caller's browser arguments with the app config's default extras.
                val argsData: BrowserFragmentArgsData = BrowserFragmentArgsData.withExtras(
                    primary as BrowserFragmentArgsData,
                    ((secondary as BrowserNavigator).config as AppConfig).defaultExtras,
                )
                val fragment: Fragment = BrowserFragment()
                // Arguments are handed to the new fragment through T_2.w3.
                T_2.w3(fragment, argsData)
                val screenName: String? = argsData.screenName
                // screen_name is written only when a screen name exists and the fragment already
                // has an arguments bundle.
                if (screenName != null) {
                    fragment.arguments?.putString("screen_name", screenName)
                }
                return fragment
            }
            16 -> {
                val eventStatusMapper = (primary as MatchNotificationMapper).eventStatusMapper
                val matchEvent: MatchEvent = secondary as MatchEvent
                // Reads the sport, derived status, start time and score from the event and feeds
                // them to the status mapper.
                val sport = matchEvent.sport
                val status: EventStatus = CommonUtils.toEventStatus(matchEvent)
                // A null start time gives a null date instead of the epoch.
                val startDate: Date? = matchEvent.startTime?.let { Date(it) }
                val score = matchEvent.score
                // The remaining inputs are fixed as null or false for notifications, and only the
                // mapped uiModel is returned.
                return eventStatusMapper.mapInput(
                    EventStatusMapperInputModel(sport, status, null, startDate, score.homeScore, score.awayScore, null, false, false, false),
                ).uiModel
            }
            17 -> {
                try {
                    // Opens a blocking network connection on whatever thread runs this task, to
                    // the image path appended to a fixed host.
                    val inputStream: InputStream = URL("https://images.example" + (secondary as NotificationPayload).imagePath()).openConnection().getInputStream()
                    // use closes the stream even when decoding fails, and the bitmap is made
                    // circular before it is converted.
                    val drawable = inputStream.use { stream -> RoundedBitmapDrawableFactory.create((primary as NotificationImageLoader).context.resources, stream) }.apply {
                        isCircular = true
                    }
                    return DrawableConverter.convert(drawable)
                } catch (e: Exception) {
                    AppLogger.logError(e.message)
                    return null
                }
            }
            // Case 18 formats a match duration through computeString's else branch.
            18 -> return this.computeString()
            24 -> return CollectionUtils.createPlayerDetailsScreen(primary as StatsNavigationContext, secondary as PlayerDetailsArgsData)
            25 -> {
                val map: ReportProblemType = ReportProblemType.STATS_GOAL_REPLAYS
                // The status is looked up for goal replays only; a type with no entry counts as
                // NOT_REPORTED.
                return (primary as VideoHighlightsMapper).reportProblemMapper.map(
                    ReportProblemMapperInputData(
                        map, (secondary as VideoHighlightsMapperInputData).reportProblemStatuses.getOrDefault(map, ReportProblemStatus.NOT_REPORTED) as ReportProblemStatus
                    )
                ).toUiModel()
            }
            26 -> {
                val sectionHeaderMapperInputData = secondary as SectionHeaderMapperInputData
                // Maps the section's country code and static image URL to a flag through the flag
                // mapper.
                return (primary as RemoteFlagItemMapper).flagMapper.map(
                    RemoteFlagMapperInputModel(
                        sectionHeaderMapperInputData.countryCode, sectionHeaderMapperInputData.staticImageUrl
                    )
                )
            }
            28 -> {
                val list: List<CupRoundUiModel> = primary as List<CupRoundUiModel>
                val page: CupRoundPage? = (secondary as CupRoundsState).selection.page
                // The selected page's round id wins; with no selected page the first round's id is
                // used, which needs a non-empty list or first() throws NoSuchElementException.
                val str: String? = page?.roundId ?: list.first().roundId
                val findCurrent: CupRoundUiModel? = list.firstOrNull { it.isCurrent }
                // The selected index is the current round's position. Example: rounds A,
                // B(current), C give 1. With no current round, indexOf(null) is -1, which becomes
                // 0.
                return RoundSelectorState(
                    list.indexOf(findCurrent).takeIf { indexOf -> indexOf >= 0 } ?: 0, str, list
                )
            }
            else -> {
                dispatch()
                return Unit
            }
        }
    }

    /**
     * Handles only cases 0 and 18 as called from invoke; any other index takes the duration
     * branch.
     */
    fun computeString(): String? {
        val result: String?
        when (caseIndex) {
            0 -> {
                val image: String? = (primary as SocialNotificationInputModel).image
                if (image != null) {
                    val imageFormatExtension = ".svg"
                    result = SharedExtensions.buildImageUrl(
                        secondary as SocialFeatureConfig,
                        image + (if (imageFormatExtension.isNotBlank() && !imageFormatExtension.startsWith('.')) "." else "") + imageFormatExtension,
                    )
                } else {
                    result = null
                }
                return result
            }
            else -> {
                val list = ArrayList<Int>()
                // Periods with a null duration are skipped, so only known minutes are summed.
                for (periodScore: Score in (primary as MatchDetail).periodScores) {
                    periodScore.durationMinutes?.let {
                        list.add(it)
                    }
                }
                // reduce needs at least one known duration; with none it throws
                // UnsupportedOperationException.
                val intValue: Int = list.reduce { total, minutes -> total + minutes }
                // Totals under an hour are formatted from the minutes and the short-minutes label
                // through q0_2.g.
                if (intValue < 60) {
                    result = q0_2.g(intValue % 60, (secondary as MatchDetailsFactory).localizationManager.getString("label_minutes_short"))
                } else {
                    val hoursShort = (secondary as MatchDetailsFactory).localizationManager.getString("label_hours_short")
                    val objArr = arrayOf<Any>()
                    // Example: periods of 45 and 45 total 90, giving "1", the short-hours label,
                    // then "30" and the short-minutes label.
                    result = "${intValue / 60}$hoursShort${intValue % 60}" + (secondary as MatchDetailsFactory).localizationManager.getString("label_minutes_short", *objArr)
                }
                // Either form is then wrapped by the duration label.
                return (secondary as MatchDetailsFactory).localizationManager.getString("label_duration", result)
            }
        }
    }

    /**
     * Runs the side-effect tasks that invoke has no branch for. It returns nothing, and invoke
     * returns Unit after it.
     */
    fun dispatch() {
        when (caseIndex) {
            1 -> {
                val onboardingFormState: OnboardingFormState = primary as OnboardingFormState
                // Only these three form states are handled; any other state does nothing.
                if (onboardingFormState is JoinSocialFormState) {
                    (secondary as Function1<JoinSocialAction, Unit>).invoke(JoinSocialAction(onboardingFormState.displayName, null, onboardingFormState.userUuid))
                } else if (onboardingFormState is JoinSocialInviteFormState) {
                    (secondary as Function1<JoinSocialAction, Unit>).invoke(
                        JoinSocialAction(
                            onboardingFormState.displayName, onboardingFormState.referrerUiState.referrerId, onboardingFormState.userUuid
                        )
                    )
                } else if (onboardingFormState is LoginFormState) {
                    (secondary as Function1<Any?, Unit>).invoke(LoginAction)
                }
            }
            // Same at-top check and posting as invoke's case 3.
            3 -> {
                val view: PullFilterRecyclerView = primary as PullFilterRecyclerView
                if (view.canScrollVertically(-1).not()) {
                    val fragment: SocialRoomTicketsFragment = secondary as SocialRoomTicketsFragment
                    val fragmentView: View? = fragment.view
                    if (fragmentView != null) {
                        AppUtils.postOnView(fragmentView, DispatchingCallback(29, fragment))
                    }
                }
            }
            // Hands the empty screen's action to the tickets presenter; the model must be an
            // EmptyStateModel or the cast fails.
            4 -> {
                (primary as SocialRoomTicketsFragment).presenter.onEmptyScreenAction(((secondary as EmptyStateUiModel) as EmptyStateModel).action)
            }
            // Opens the ticket details pager for this view-ticket state's ticket id.
            7 -> {
                (secondary as Function1<Any, Unit>).invoke(OpenTicketDetails(SocialTicketDetailsPagerArgsData((primary as ViewTicketUiState).ticketId)))
            }
            // Opens the profile of the author with this userId.
            8 -> {
                (primary as Function1<Any, Unit>).invoke(OpenAuthorProfile((secondary as AuthorUiState).userId))
            }
            // Forwards the item's own action to the callback unchanged.
            9 -> {
                (primary as Function1<Any?, Unit>).invoke((secondary as ActionItem).action)
            }
            // The report friend action runs before the snackbar, which shows the dialog state's
            // message.
            11 -> {
                val fragment = primary as SocialProfileFragment
                (fragment.presenter as UserProfilePresenter).handleFriendAction(SocialFriendAction.REPORT)
                val userProfileReportDialogUiState = secondary as UserProfileReportDialogUiState
                fragment.showSnackbarMessage(SnackbarMessage(userProfileReportDialogUiState.message))
            }
            // The callback runs first and the dialog is dismissed afterwards, so a failing
            // callback leaves it open.
            12 -> {
                (primary as Function0<*>).invoke()
                (secondary as Dismissable).dismiss(0)
            }
            // Wraps the raw secondary value in an ItemInteraction for the home presenter.
            19 -> {
                (primary as HomePresenter).onItemInteraction(ItemInteraction(secondary))
            }
            20 -> {
                val rensaTorFooterUiState: RensaTorFooterUiState = primary as RensaTorFooterUiState
                // Logs the footer event only while eventLogged is false; this branch does not set
                // the flag itself.
                if (rensaTorFooterUiState.eventLogged.not()) {
                    (secondary as NewsDetailsPresenter).offerAnalyticsEventLogger.logRensatorJalvedorAdd(rensaTorFooterUiState.analyticsEvent)
                }
            }
            21 -> {
                // The adapter's listener must be a NewsDetailsPresenter, since its view performs
                // the navigation.
                val actionListener = (primary as NewsDetailsAdapter).actionListener
                val url: String? = (secondary as LinkSpan).url
                val presenter = actionListener as NewsDetailsPresenter
                // A null URL, or one that DeepLinkParser cannot parse, is ignored silently.
                if (url != null) {
                    val deepLinkData: DeepLinkData? = DeepLinkParser.parse(url)
                    if (deepLinkData != null) {
                        (presenter.view as DeepLinkNavigationView).navigateToDeepLink(deepLinkData, null)
                    }
                }
            }
            22 -> {
                val searchScreenPresenter = primary as SearchScreenPresenter
                // Pushes a toggle for this list id with the value 1 onto the presenter's toggle
                // events.
                val expandableListViewModelId: String = (secondary as ExpandableToggle).id
                (searchScreenPresenter as DefaultSearchScreenPresenter).expandToggleEvents.push(ExpandableListToggle(expandableListViewModelId, 1))
            }
            // Passes only the search result's text to the callback.
            23 -> {
                (primary as Function1<String, Unit>).invoke((secondary as SearchResultItem).text)
            }
            // Passes the section header state straight through to the callback.
            27 -> {
                (primary as Function1<SectionHeaderUiState, Unit>).invoke(secondary as SectionHeaderUiState)
            }
            else -> {
                // The fallback for every other index, case 28's selector callback among them,
                // reports the tapped cup round's page arguments as a CupRoundSelected.
                val pageArgs = (secondary as CupRoundUiModel).pageArgs
                (primary as Function1<Any, Unit>).invoke(CupRoundSelected(pageArgs))
            }
        }
    }
}
