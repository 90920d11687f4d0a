/*
 * Supplies one RxJava Function whose apply method picks a mapping by the integer mode fixed at
 * construction. Each branch casts both the incoming item and the stored data object to the types
 * that branch expects. Most branches turn domain or network models into UI states, view models or
 * analytics payloads. Others return Rx sources (Single, Observable, Completable), or flows turned
 * into Observables, for the calling operator to subscribe to. The casts are unchecked, so the
 * mode, the data object and the upstream item type must agree, or a ClassCastException is raised
 * inside the stream.
 */
package app.dispatch5

import io.reactivex.rxjava3.functions.Function
import android.text.SpannableStringBuilder
import allowances2.AllowancesApi
import allowances2.AllowancesDataSource
import app.analytics.device.DeviceInfo
import app.analytics.profile.ProfileData
import analytics.ScreenOpenData
import app.analytics.user.UserAnalyticsParams
import app.competition.TorroRaFunction
import app.config4.AppConfig
import app.config4.AppConfig3
import app.config.ConfigManager
import app.config.RemoteConfigHolder
import app.config.StaticContentConfig
import app.connections.mapper.ConnectionsMapper
import connections.ui.ConnectionsMapperInputModel
import app.content.model.NewsArticle
import app.core.analytics.ScreenTrackingView
import app.core.pager.PagerUiState
import result.DataResult
import result.ErrorCause as Failure
import result.FavoriteToggleData as Loading
import result.DataSuccess as Success
import app.core.rx.FallbackValueFunction
import emptystate.EmptyStateModel
import app.core.viewmodel.SectionHeaderViewModel
import app.cup.mapper.LorroTec
import app.cup.showmore.CupShowMoreWrapper
import app.cup.span.CustomTypefaceSpan
import app.cup.viewmodel.CupDetailsViewModel
import app.cup.viewmodel.CupFactsViewModel
import app.cup.viewmodel.CupNextStageViewModel
import app.cup.viewmodel.CupStatViewModel
import app.device.DeviceUtils
import app.device.ads.AdvertisingIdProvider
import app.jalvedor.TorroRaStateHandler
import app.jalvedor.ConfigProvider
import app.jalvedor.OfferEventsViewModelSource
import app.jalvedor.SocialSetupDependencies
import app.features.ThemeSource
import app.jalvedor.TvGuideChannelsSource
import app.flow.HomePresenter
import app.flow.combine.CombinedFlow
import app.flow.transform.FlowTransforms
import app.talsario.TalsaRioLambdas
import app.flow.HomeListMapper
import app.flow.HomeState
import app.inbox.InboxMessage
import app.matchdetails.MatchDetailsRequestMapper
import app.news.details.NewsArticleTransform
import app.news.details.NewsConfigFunction
import app.news.details.NewsDetailsCombiner
import news.details.NewsDetailsInteractor
import news.list.mapper.NewsMapper
import app.news.model.NewsArticleInput
import app.news.model.NewsDetailsUiState
import app.news.model.NewsShareUiState
import app.offer.odds.MatchEvent
import app.offer.odds.OfferUiUtils
import app.offer.filter.SportFilterItem
import app.offer.odds.MatchEventPlaceholder
import app.search.model.SearchTermState
import app.social.chat.UnreadCountersFunction
import app.social.mapping2.toAnalyticsUserProfileState
import app.social.mapping2.toUserProfileArgData
import app.social.friends3.UserVisibilityChecker
import app.feature.dispatch.TaskDispatcher
import app.social.session.SocialSessionData
import app.social.userfriends.UserFriendsPagerViewModel
import app.social.userfriends.UserFriendsTitleUiState
import app.social.userfriends.pager.UserFriendsTabItem
import app.social.userfriends.pager.UserFriendsTabsInput
import app.friends.suggested.mapper.ZalroTroMapper
import app.sync.SyncEvent
import app.teamstats.TeamStatsGroups
import app.teamstats.TeamStatsState
import app.teamstats.TeamStatsUiState
import app.teamstats.analytics.TeamStatsScreenMapper
import teamstats.TeamStatsPresenter
import app.teamstats.season.SeasonPickerUiState
import app.teamstats.viewmodel.TeamSeasonHeaderViewModel
import app.teamstats.viewmodel.TeamSeasonViewModel
import app.teamstats.viewmodel.TeamStatRowViewModel
import app.ui.span.SpanStyleData
import app.user.model.SuperBetUser
import com.norrivia.analytics.prefs.installationId
import app.userfriends.mapper.UserFriendsMapper
import app.social.friends2.UserFriendsWrapper
import app.util2.NumberUtils
import app.util.Quintuple
import app.util.comparator.ComparatorFunctions
import app.async.CommonUtils
import app.util.text.SpannableUtils
import app.videos.mapper.UserVideosMapper
import app.videos.model.UserVideosMapperInput
import app.visualization.VisualizationMapper
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Cup
import com.ixvavan.MatchDetail
import com.ixvavan.TeamStatistics
import com.ixvavan.TvGuide
import com.norrivia.analytics.model.ScreenOpenContentOpen
import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import com.norrivia.core.language.LanguageType
import com.norrivia.core.model.AppType
import com.norrivia.link.share.ArticleShareItem
import com.norrivia.menu.models.SettingsDebugToolData
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.social.data.ChatUnreadCounters
import com.norrivia.social.data.UserType
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.data.data.inbox.InboxChatsRepository
import com.norrivia.social.feature.app.profile.view.model.UserProfileHeaderUiState
import com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
import com.norrivia.social.feature.app.widget.model.SocialActionButtonUiState
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.debugtools.DebugToolsConfig
import com.norrivia.sport.model.Sport
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.tennis.DradeVanState
import com.norrivia.sport.ui.talsario.TalsaRioPresenter
import com.norrivia.sport.ui.talsario.TalsaRioScreenState
import com.norrivia.sport.ui.home.list.model.HomeQuickLinkGamesType
import com.norrivia.stats.feature.visualization.models.VisualizationLocationType
import com.norrivia.ticket.data.model.BeltaTixSport
import talsario.TalsaRioDescriptionViewModel
import talsario.TalsaRioFeatureViewModel
import talsario.TalsaRioHeaderViewModel
import ie.imobile.extremepush.api.model.InboxMessageListItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.asObservable
import kotlinx.datetime.toJavaInstant
import org.joda.time.DateTime
import social.friends.FriendsPresenter
import social.friends.state.SocialFriendWithState
import zalrotro.ZalroTroMapperInputModel
import ui.matchdetails.cup.CupDetailsPresenter
import userprofile.AnalysesPage
import userprofile.ChallengesPage
import userprofile.FeedPage
import userprofile.UserProfileDataWrapper
import userprofile.AdditionalDetailsUiModel
import userprofile.UserProfilePagerUiState
import userprofile.VideosPage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable

/** Single mapping function whose behaviour is selected by [mode]; [data] is the object the mapping works on. */
class DispatchFunction(@JvmField val mode: Int, @JvmField val data: Any?) : Function<Any, Any> {

    /**
     * Casts the item to String. An empty or whitespace-only term gives a state built with false,
     * and any other text gives true; for example "  " gives false and " a " gives true.
     */
    private fun mapSearchTerm(input: Any): SearchTermState {
        val term = input as String
        return SearchTermState(!term.isBlank())
    }

    /**
     * Needs a ConnectionsMapperInputModel as the item and a ConnectionsMapper as data, and returns
     * whatever mapToUiState produces for it.
     */
    private fun mapConnections(input: Any) = run {
        val inputModel = input as ConnectionsMapperInputModel
        (data as ConnectionsMapper).mapToUiState(inputModel)
    }

    /**
     * Needs a ZalroTroMapperInputModel as the item and a ZalroTroMapper as data; the result is the
     * mapper's output unchanged.
     */
    private fun mapZalroTro(input: Any) = run {
        val inputModel = input as ZalroTroMapperInputModel
        (data as ZalroTroMapper).map(inputModel)
    }

    /**
     * The session value only triggers the call and is otherwise unused. The cast still makes a
     * wrong item type fail here. Each emission asks the presenter's interactor to load users again
     * and returns what loadUsers returns.
     */
    private fun observeFriends(input: Any) = run {
        input as SocialSessionData
        (data as FriendsPresenter).socialFriendsInteractor.loadUsers()
    }

    /**
     * Needs a UserFriendsWrapper as the item and a UserFriendsMapper as data, and delegates the
     * whole mapping to mapToUiState.
     */
    private fun mapUserFriends(input: Any) = run {
        val wrapper = input as UserFriendsWrapper
        (data as UserFriendsMapper).mapToUiState(wrapper)
    }

    /**
     * A null username becomes an empty title. The second flag is true only for USERTYPE_VERIFIED,
     * so any other or null type gives false.
     */
    private fun mapFriendsTitle(input: Any): UserFriendsTitleUiState {
        val friendWithState = input as SocialFriendWithState
        return UserFriendsTitleUiState(
            friendWithState.user.username ?: "",
            friendWithState.user.type == UserType.USERTYPE_VERIFIED
        )
    }

    /**
     * Builds exactly two tabs, followers first and following second, labelled with localized
     * spannables that contain the formatted counts. The selected index comes from the initial tab
     * in the view model's args.
     */
    private fun mapFriendsTabs(input: Any): PagerUiState {
        val friendWithState = input as SocialFriendWithState
        val viewModel = data as UserFriendsPagerViewModel
        val tabsMapper = viewModel.mapper
        // This input object is built only to carry the initial tab from the args into the index
        // lookup below.
        val tabsInput = UserFriendsTabsInput(friendWithState, viewModel.argsData.initialTab)
        val user = friendWithState.user
        val socialState = friendWithState.state
        // The fallback works per field: when a social state is present but its followers value is
        // null, the user's own count is used. For example, state followers null and user followers
        // 12 gives 12.
        val followersCount = socialState?.followers ?: user.followers
        val followingCount = socialState?.following ?: user.following
        val localizationManager = tabsMapper.localizationManager
        val followersLabel = localizationManager.getSpannable(
            "label_social_followers_count",
            NumberUtils.formatCount(followersCount)
        )
        val followingLabel = localizationManager.getSpannable(
            "label_social_following_count",
            NumberUtils.formatCount(followingCount)
        )
        val tabs = listOf(
            UserFriendsTabItem(followersLabel, UserFriendsTabType.FOLLOWERS),
            UserFriendsTabItem(followingLabel, UserFriendsTabType.FOLLOWING)
        )
        // Falls back to the first tab when the requested tab is not present.
        val selectedIndex = tabs.indexOfFirst { it.type == tabsInput.selectedTab }.takeIf { it != -1 } ?: 0
        // The empty-screen model is always mapped from null, so it never depends on the friend
        // being shown.
        return PagerUiState(tabs, selectedIndex, tabsMapper.mapEmptyScreen(null))
    }

    /**
     * Builds the whole profile pager state from one UserProfileDataWrapper. The
     * UserVisibilityChecker held in data supplies texts, resources and visibility rules. The
     * result covers the header with its action buttons, the overflow menu, subscription flags and
     * the ordered content pages.
     */
    private fun mapUserProfile(input: Any): UserProfilePagerUiState {
        val profileData = input as UserProfileDataWrapper
        val mapper = data as UserVisibilityChecker
        val friendWithState = profileData.userWithState
        // Content is hidden only on another user's private account that the viewer does not
        // follow. A null social state does not count as following, so a private profile without
        // state is hidden.
        val isContentHidden = !UserVisibilityChecker.isOwnProfile(profileData) &&
            friendWithState.user.privateAccount &&
            friendWithState.state?.meToFriendState != SocialFriendState.FOLLOWING
        // The runIf result is cast to a nullable EmptyStateModel. A non-null value empties the
        // page list below and is passed on as the private-profile state.
        val privateProfileState =
            CommonUtils.runIf(TaskDispatcher(profileData, 10, mapper), isContentHidden) as EmptyStateModel?
        val argData = friendWithState.user.toUserProfileArgData()
        val user = friendWithState.user
        val socialState = friendWithState.state
        val userUiState = mapper.socialUserMapper.toUiState(user, socialState)
        val avatarSize = mapper.resourceProvider.getDimensionPixelSize(2131165464)

        // Built only for other users' profiles; on the own profile the button is null. The checks
        // run in order. A pending request from the friend gives APPROVE. A pending request from
        // the viewer gives CANCEL_REQUEST. No relation gives REQUEST for private accounts and
        // FOLLOW otherwise, labelled as follow back when the friend already follows the viewer.
        // Every other case gives UNFOLLOW.
        val primaryActionButton = profileData.takeIf { !UserVisibilityChecker.isOwnProfile(it) }?.let {
            val friend = it.userWithState
            val friendState = friend.state
            val action: SocialFriendAction
            val labelKey: String?
            if (friendState?.friendToMeState == SocialFriendState.REQUESTED) {
                action = SocialFriendAction.APPROVE
                labelKey = "label_social_action_approve"
            } else if (friendState?.meToFriendState == SocialFriendState.REQUESTED) {
                action = SocialFriendAction.CANCEL_REQUEST
                labelKey = "label_social_action_requested"
            } else if (friendState?.meToFriendState == SocialFriendState.NONE) {
                action = if (friend.user.privateAccount) SocialFriendAction.REQUEST else SocialFriendAction.FOLLOW
                labelKey = if (friendState?.friendToMeState == SocialFriendState.FOLLOWING) {
                    "label_social_action_follow_back"
                } else {
                    "label_social_action_follow"
                }
            } else {
                action = SocialFriendAction.UNFOLLOW
                labelKey = null
            }
            // Text is looked up only when a label key was chosen, so the UNFOLLOW button carries a
            // null text. This builder never sets a tag.
            SocialActionButtonUiState(action, labelKey?.let { key -> mapper.text(key) }, null)
        }

        // Also null on the own profile. When private chat is enabled this is always the
        // send-message button with its tag, even if a follow request is pending. Otherwise a
        // pending incoming request gives a decline button. With neither, the action stays null and
        // so does the whole button.
        val secondaryActionButton = profileData.takeIf { !UserVisibilityChecker.isOwnProfile(it) }?.let {
            val action: SocialFriendAction?
            val labelKey: String?
            val tag: String?
            if (profileData.socialFeatureConfig.features.isPrivateChatEnabled) {
                action = SocialFriendAction.SEND_MESSAGE
                labelKey = "social.private_chat.send_message"
                tag = "sendMessage"
            } else if (it.userWithState.state?.friendToMeState == SocialFriendState.REQUESTED) {
                action = SocialFriendAction.DECLINE
                labelKey = "label_social_action_decline"
                tag = null
            } else {
                action = null
                labelKey = null
                tag = null
            }
            action?.let { friendAction ->
                SocialActionButtonUiState(friendAction, labelKey?.let { key -> mapper.text(key) }, tag)
            }
        }

        // Each list can be opened only when canViewUser allows it and the count is greater than
        // zero. The count is taken from the social state, or from the user when the state or that
        // field is null.
        val canOpenFollowers = mapper.canViewUser(profileData) &&
            NumberUtils.isGreaterThan(socialState?.followers ?: user.followers, 0)
        val canOpenFollowing = mapper.canViewUser(profileData) &&
            NumberUtils.isGreaterThan(socialState?.following ?: user.following, 0)
        val headerUiState = UserProfileHeaderUiState(
            userUiState,
            avatarSize,
            primaryActionButton,
            secondaryActionButton,
            canOpenFollowing,
            canOpenFollowers,
            mapper.text("label_social_following"),
            mapper.text("label_social_followers")
        )

        // Menu entries keep a fixed order and use ids 1 to 4. Share is always added. Edit appears
        // only on the own profile, unfollow only while following, and report only on another
        // user's profile not yet reported. A null state counts as not reported.
        val menuItems = ArrayList<BottomSheetDialogItem>()
        menuItems.add(BottomSheetDialogItem(1, mapper.text("label_social_action_share_profile"), 2131231609))
        if (UserVisibilityChecker.isOwnProfile(profileData)) {
            menuItems.add(BottomSheetDialogItem(4, mapper.text("label_social_action_edit_profile"), 2131231588))
        }
        if (socialState?.meToFriendState == SocialFriendState.FOLLOWING) {
            menuItems.add(BottomSheetDialogItem(2, mapper.text("label_social_action_unfollow"), 2131232378))
        }
        if (socialState?.isReported != true && !UserVisibilityChecker.isOwnProfile(profileData)) {
            menuItems.add(
                BottomSheetDialogItem(3, mapper.text("label_social_action_report_profile"), 2131232589)
            )
        }

        // Following is true only for the FOLLOWING state, so a null social state gives false.
        val isFollowing = socialState?.meToFriendState == SocialFriendState.FOLLOWING
        val subscribeLimit = profileData.currentUser?.config?.subscribeLimit
        val subscribedUserIds = profileData.subscribedToUserIds
        // Compares the configured subscribe limit with the number of users already subscribed to.
        // A limit of 5 with 3 stored ids asks NumberUtils whether 5 is greater than 3. The limit
        // is null when there is no current user or config.
        val canSubscribe = NumberUtils.isGreaterThan(subscribeLimit, subscribedUserIds.size)
        // The subscribed flag is a plain membership test of the viewed user's id in the stored id
        // collection.
        val isSubscribed = subscribedUserIds.contains(user.userId)
        val isOwnProfile = UserVisibilityChecker.isOwnProfile(profileData)
        val analyticsState = friendWithState.toAnalyticsUserProfileState()

        // A hidden profile gets no pages at all. Otherwise the order is: challenges (own profile
        // with leagues available), then the feed (always), then analyses (when enabled and the
        // user id is present), then videos (when enabled and the session user id is present).
        val pages: List<AdditionalDetailsUiModel> = if (privateProfileState != null) {
            emptyList()
        } else {
            buildList<AdditionalDetailsUiModel> {
                if (UserVisibilityChecker.isOwnProfile(profileData) && profileData.isLeagueAvailable) {
                    add(
                        ChallengesPage(
                            mapper.text("social.profile.leagues_title"),
                            SocialScreenType.USER_PROFILE_CHALLENGES
                        )
                    )
                }
                add(FeedPage(mapper.text("label_social_tickets"), argData, SocialScreenType.USER_PROFILE_FEED))
                // takeIf turns a disabled flag into null, so the chain ends without args. A null
                // user id ends it the same way, and no analyses page is added.
                val analysesArgs = profileData.takeIf { it.isAnalysesContentEnabled }
                    ?.userWithState?.user?.userId
                    ?.let { UserAnalysesArgsData(it) }
                if (analysesArgs != null) {
                    add(AnalysesPage(mapper.text("label_social_analyses"), analysesArgs, SocialScreenType.USER_ANALYSES))
                }
                // The gallery args pair the viewed user's id and name with the session user's id.
                // A missing session user, or video content being disabled, leaves the videos page
                // out.
                val videoGalleryUser = profileData.takeIf { it.isVideoContentEnabled }
                    ?.currentUser?.user?.userId
                    ?.let { sessionUserId ->
                        SocialVideoGalleryArgsData.User(user.userId, user.username, sessionUserId, false)
                    }
                if (videoGalleryUser != null) {
                    add(VideosPage(mapper.text("label_social_videos"), videoGalleryUser, SocialScreenType.VIDEO_GALLERY))
                }
            }
        }
        return UserProfilePagerUiState(
            argData,
            headerUiState,
            isFollowing,
            canSubscribe,
            isSubscribed,
            isOwnProfile,
            menuItems,
            analyticsState,
            pages,
            privateProfileState
        )
    }

    /**
     * Reads the event from the result's data. When dataOrNull gives null, both the event and the
     * odd passed to copyAndUpdate are null, but the item is still copied. Otherwise the odd is
     * searched in the event by the item's oddUuid.
     */
    private fun updateJalveDorItem(input: Any): JalveDorItem {
        val result = input as DataResult<*>
        val event = result.dataOrNull() as MatchEvent?
        val item = data as JalveDorItem
        val odd = if (event != null) OfferUiUtils.findOdd(event, item.oddUuid) else null
        return JalveDorItem.copyAndUpdate(item, event, odd)
    }

    /**
     * Takes the API from the item and the rest handler from the data source. The returned source
     * is whatever cached gives back for the wrapped request.
     */
    private fun loadAllowancesConfig(input: Any) = run {
        val api = input as AllowancesApi
        val cacheManager = (data as AllowancesDataSource).restHandler
        val request = api.fetchAllowances()
        // SingleOnErrorReturn replaces an error from the request with the value computed by
        // FallbackValueFunction. Errors therefore become a normal value before the cache layer
        // receives the source.
        val requestWithFallback = io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<Any>(request, FallbackValueFunction(3), null)
        // Caches under a fixed string key with a lifetime of TimeUnit.HOURS.toMillis(1), which is
        // 3,600,000 milliseconds.
        cacheManager.cached(
            "getAllowancesV2Config()",
            requestWithFallback,
            TimeUnit.HOURS.toMillis(1L),
            false
        )
    }

    /**
     * Registration time is in epoch milliseconds and is null when the details or the date are
     * missing. Custom properties are read through two casts, so the config manager and its remote
     * config must be of the shown concrete types.
     */
    private fun mapUserParams(input: Any): UserAnalyticsParams {
        val user = input as SuperBetUser
        val username = user.profile.username
        val registrationMillis = user.details?.registrationDate?.millis
        val profileData = data as ProfileData
        val customProperties =
            ((profileData.configManager as ConfigManager).remoteConfig as RemoteConfigHolder).customProperties
        val installationId = profileData.installationProvider.installationId
        return UserAnalyticsParams(username, registrationMillis, customProperties, installationId)
    }

    /**
     * The language value only triggers a rebuild and is not read. Every field is read fresh from
     * the ConfigProvider on each emission.
     */
    private fun mapDeviceInfo(input: Any): DeviceInfo {
        input as LanguageType
        val provider = data as ConfigProvider
        val appVersion = (provider.appConfig as AppConfig).appVersion
        val deviceName = DeviceUtils.getDeviceName(provider.applicationContext)
        val installationId = provider.installationProvider.installationId
        // runCatching turns any exception from the advertising id lookup into a null id instead of
        // an error in the stream.
        val advertisingId = runCatching { AdvertisingIdProvider.getInfo(provider.applicationContext).id }.getOrNull()
        // The store name is one of two fixed strings, chosen by the provider's device check.
        val storeName = if (provider.huaweiChecker.isHuawei()) "huawei" else "google"
        val notificationsEnabled = provider.notificationsChecker.areNotificationsEnabled()
        val appConfig = provider.appConfig as AppConfig
        return DeviceInfo(
            deviceName,
            appVersion,
            appVersion,
            installationId,
            advertisingId,
            storeName,
            notificationsEnabled,
            appConfig.countryCode,
            appConfig.clientName,
            appConfig.isTestEnvironment
        )
    }

    /**
     * Destructures the Triple of user, debug config and token data. The access token is read from
     * per-user data in socialPreferencesManager and stays null when the user id is null or nothing
     * is stored. The last two flags are always passed as true.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapDebugToolData(input: Any): SettingsDebugToolData {
        val (user, debugToolsConfig, tokenData) =
            input as Triple<SuperBetUser, DebugToolsConfig, NotificationTokenData>
        val isDebugEnabled = debugToolsConfig.isEnabled
        val userId: String? = user.userId
        var accessToken: String? = null
        val dependencies = data as SocialSetupDependencies
        if (userId != null) {
            val cognitoData = dependencies.socialPreferencesManager.getCognitoData(userId)
            if (cognitoData != null) {
                accessToken = cognitoData.accessToken
            }
        }
        val token = tokenData.token
        val apiUrl = dependencies.socialConfig.apiUrl
        return SettingsDebugToolData(isDebugEnabled, accessToken, token, apiUrl, true, true)
    }

    /**
     * Re-wraps a DataResult of inbox list items as a DataResult of InboxMessage. A Loading state
     * yields a new Loading result. A Failure keeps its error, or gets an UnknownError when none is
     * present. Every other state is handled as success.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapInboxMessages(input: Any): DataResult<*> {
        val messagesResult = input as DataResult<*>
        val state = messagesResult.state
        return if (state is Loading) {
            DataResult(Loading())
        } else if (state is Failure) {
            val error = messagesResult.errorOrNull() ?: UnknownError()
            DataResult(Failure(error))
        } else {
            // A missing item list becomes an empty successful list rather than an error.
            val items = messagesResult.dataOrNull() as List<InboxMessageListItem>?
            val messages = items?.map { item ->
                val message = item.message
                // The button text and terms are read from the message's data map by key and are
                // null when those keys are absent.
                InboxMessage(
                    message.id,
                    message.title,
                    message.text,
                    message.icon,
                    message.deeplink,
                    item.createTimestamp?.let { DateTime(it.toLong() * 1000) },
                    message.data["buttontext"],
                    message.data["terms"],
                    item.isOpened
                )
            } ?: emptyList()
            DataResult(Success(messages))
        }
    }

    /**
     * With true, fetches the current user once from the chat API and hands that Single to j_2 with
     * UnreadCountersFunction. With false, emits one default ChatUnreadCounters and never casts
     * data or touches the repository.
     */
    private fun loadUnreadCounters(input: Any) =
        if (input as Boolean) {
            val repository = data as InboxChatsRepository
            io.reactivex.rxjava3.internal.operators.single.j_2(
                repository.chatApi.getCurrentUserOnce(),
                UnreadCountersFunction.UNREAD_COUNTERS,
                0
            )
        } else {
            Single.just(ChatUnreadCounters())
        }

    /**
     * Null sports are dropped by mapNotNull. Each remaining sport is mapped once through the sport
     * mapper, and its icon URL and name are paired with the sport's own id field.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapSportFilters(input: Any): List<SportFilterItem> {
        val sports = input as List<Sport?>
        val sportsMapper = (data as OfferEventsViewModelSource).sportsMapper
        return sports.mapNotNull { sport ->
            if (sport != null) {
                val sportUiModel = sportsMapper.sportMapper.map(sport)
                SportFilterItem(sport.betRadarSportId, sportUiModel.iconUrl, sportUiModel.name)
            } else {
                null
            }
        }
    }

    /**
     * Looks up the sport config by the event's offer sport id as a string. A null sport produces
     * the key "null". Live events use the config's live ids and others its prematch ids. Odd types
     * are returned only when the event's tournament id is in that list; otherwise the result is
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun filterBeltaTixOddTypes(input: Any): List<Int> {
        val beltaTixConfig = input as Map<String, BeltaTixSport>
        val event = data as MatchEvent
        val sportConfig = beltaTixConfig[event.sport?.offerSportId.toString()]
        val tournamentIds = if (OfferUiUtils.isLive(event)) sportConfig?.getLiveIds() else sportConfig?.getPrematchIds()
        return if (tournamentIds != null && tournamentIds.contains(event.tournament?.id)) {
            // Handicaps that parse as integers are collected, deduplicated, and kept only when
            // their string form is a key of the sport's odd types. For example, handicaps "5",
            // "5", "x", "7" with keys {"7"} give [7].
            event.odds
                .mapNotNull { it.specialOddHandicap?.handicap?.toIntOrNull() }
                .toSet()
                .filter { oddTypeId -> sportConfig?.getOddTypes()?.containsKey(oddTypeId.toString()) == true }
        } else {
            emptyList()
        }
    }

    /**
     * Modes 0 to 28 are handled explicitly, and any other value falls through to the user videos
     * mapping. Each branch applies its own casts, so a mismatched item or data object fails only
     * when that branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any = when (mode) {
        0 -> mapSearchTerm(input)
        1 -> mapConnections(input)
        2 -> mapZalroTro(input)
        3 -> observeFriends(input)
        4 -> mapUserFriends(input)
        5 -> mapFriendsTitle(input)
        6 -> mapFriendsTabs(input)
        7 -> mapUserProfile(input)
        8 -> updateJalveDorItem(input)
        9 -> loadAllowancesConfig(input)
        10 -> mapUserParams(input)
        11 -> mapDeviceInfo(input)
        12 -> {
            // Any Number is accepted. toInt truncates a fractional value, so 3.9 becomes 3.
            val competitionId = (input as Number).toInt()
            val competitionService = (data as TorroRaStateHandler).competitionService
            // Reads the current competition config once, passes it with the competition id through
            // j_2 and TorroRaFunction, and converts the resulting Single to an Observable.
            val config = competitionService.getCurrentConfigOnce()
            val specials = io.reactivex.rxjava3.internal.operators.single.j_2(
                config,
                TorroRaFunction(competitionService, competitionId, 0),
                0
            )
            specials.toObservable()
        }
        13 -> mapDebugToolData(input)
        14 -> mapInboxMessages(input)
        15 -> loadUnreadCounters(input)
        16 -> mapSportFilters(input)
        17 -> {
            // The sync event is only type-checked. Every event maps to an already completed
            // Completable.
            input as SyncEvent
            Completable.complete()
        }
        18 -> filterBeltaTixOddTypes(input)
        19 -> {
            // Country matching ignores case, so region "ab" matches country code "AB". Events with
            // no channels or no regions are always dropped.
            val guide = input as TvGuide
            val source = data as TvGuideChannelsSource
            // Keeps the events that have at least one channel broadcast in the configured country.
            guide.events.filter { event ->
                event.channels.any { channel ->
                    channel.regions.any { region ->
                        region.equals(
                            (source.config.countryConfig as AppConfig3).countryCode,
                            ignoreCase = true
                        )
                    }
                }
            }
        }
        20 -> {
            // Destructures cup, both team statistics, the expansion state and the static image
            // URL. The non-null assertions that follow require all five to be present before any
            // mapping happens.
            val (cup, team1Stats, team2Stats, cupState, staticImageUrl) =
                input as Quintuple<Cup?, TeamStatistics?, TeamStatistics?, DradeVanState?, String?>
            val presenter = data as CupDetailsPresenter
            val lorroTec = presenter.lorroTec
            team1Stats!!
            team2Stats!!
            cup!!
            cupState!!
            val requestData = MatchDetailsRequestMapper.map(presenter.argsData)
            staticImageUrl!!
            val team1Matches = LorroTec.findTeamMatches(cup, team1Stats.team?.id)
            val team2Matches = LorroTec.findTeamMatches(cup, team2Stats.team?.id)
            // The competition platform id comes from the cup. The request's competition id is used
            // through T_2.p3 only when the cup has none.
            val competitionPlatformId = cup.competition?.platformId
                ?: requestData.competitionId?.let { T_2.p3("br", "competition", it.toLong()) }
            val matchPlatformId = requestData.platformId
            val matchId = requestData.matchId
            val eventPlatformId = matchPlatformId ?: matchId?.let { T_2.p3("br", "match", it) }
            // Collects the blocks of every round into one list. It is null when the cup or its
            // rounds are missing, and every lookup below then gives null.
            val cupBlocks = cup.cup?.rounds?.map { it.cupBlocks }?.flatten()

            // The block of the current match: same platform id or the same two teams in either order.
            val currentBlock = cupBlocks?.firstOrNull { block ->
                block.matches.any { match ->
                    (matchPlatformId != null && match.platformId == matchPlatformId) ||
                        (match.team1?.id == team1Stats.team?.id && match.team2?.id == team2Stats.team?.id) ||
                        (match.team2?.id == team1Stats.team?.id && match.team1?.id == team2Stats.team?.id)
                }
            }
            // The other block that feeds the same next-stage block.
            val siblingBlock = cupBlocks?.firstOrNull { block ->
                block.nextBlockId != null && currentBlock?.nextBlockId != null &&
                    block.nextBlockId == currentBlock.nextBlockId && block.id != currentBlock.id
            }
            // Source blocks are the blocks whose ids the current block lists as its sources. The
            // source round is the first round that holds either of them, so both previous matches
            // share that round.
            val sourceBlock1 = cupBlocks?.firstOrNull { block -> block.id == currentBlock?.sourceBlock1Id }
            val sourceBlock2 = cupBlocks?.firstOrNull { block -> block.id == currentBlock?.sourceBlock2Id }
            val sourceRound = cup.cup?.rounds?.firstOrNull { round ->
                round.cupBlocks.contains(sourceBlock1) || round.cupBlocks.contains(sourceBlock2)
            }

            val localizationManager = lorroTec.localizationManager
            val factsHeader = SectionHeaderViewModel(localizationManager.getString("label_cup_facts"))
            val cupHeader = lorroTec.cupHeaderMapper.map(cup, matchId, null, staticImageUrl)
            // Each previous match is added only when the current block has that team, its source
            // block exists and has a result, and a source round was found. listOfNotNull drops the
            // others, so the list holds zero to two entries.
            val previousMatches = listOfNotNull(
                if (currentBlock?.team1 != null && sourceBlock1 != null && sourceRound != null &&
                    sourceBlock1.result != null
                ) {
                    lorroTec.mapPreviousMatch(currentBlock.team1!!, sourceBlock1, sourceRound, staticImageUrl)
                } else {
                    null
                },
                if (currentBlock?.team2 != null && sourceBlock2 != null && sourceRound != null &&
                    sourceBlock2.result != null
                ) {
                    lorroTec.mapPreviousMatch(currentBlock.team2!!, sourceBlock2, sourceRound, staticImageUrl)
                } else {
                    null
                }
            )
            // Next-stage text exists only when a sibling block was found. With a winner it shows
            // the localized prefix, a space and the winner's name in the typeface from the
            // attribute. Without a winner it shows the other prefix and both team names joined by
            // " - ".
            val nextStage = siblingBlock?.let { block ->
                val resourceProvider = lorroTec.resourceProvider
                val builder = SpannableStringBuilder()
                if (block.winnerId != null) {
                    SpannableUtils.appendSpanned(
                        builder,
                        localizationManager.getSpannable("label_cup_next_stage_with_winner")
                    )
                    builder.append(" ")
                    // The winner is team1 when its id equals winnerId. Any other case takes
                    // team2's name, and a null name becomes an empty string.
                    val winnerName = if (block.team1?.id == block.winnerId) block.team1?.name else block.team2?.name
                    SpannableUtils.appendSpanned(
                        builder,
                        winnerName ?: "",
                        CustomTypefaceSpan(resourceProvider.getTypefaceAttr(2130970418))
                    )
                } else {
                    SpannableUtils.appendSpanned(
                        builder,
                        localizationManager.getSpannable("label_cup_next_stage_no_winner_yet")
                    )
                    builder.append(" ")
                    val teamNames = "${block.team1?.name} - ${block.team2?.name}"
                    SpannableUtils.appendSpanned(
                        builder,
                        teamNames,
                        CustomTypefaceSpan(resourceProvider.getTypefaceAttr(2130970418))
                    )
                }
                CupNextStageViewModel(builder)
            }
            val cupFacts = CupFactsViewModel(factsHeader, cupHeader, previousMatches, nextStage)

            val statsHeader = SectionHeaderViewModel(localizationManager.getString("label_cup_stats"))
            val teamsHeader = lorroTec.mapTeamsHeader(
                team1Stats.team!!,
                team2Stats.team!!,
                competitionPlatformId,
                eventPlatformId,
                staticImageUrl
            )
            // Only the first statistics entry of each team is used. A team with none adds no stat
            // types and shows "-" in every row.
            val team1StatsData = team1Stats.statistics.firstOrNull()?.data ?: emptyList()
            val team2StatsData = team2Stats.statistics.firstOrNull()?.data ?: emptyList()
            // Stat types are the union of both teams' types, so each type appears once, then
            // sorted with ComparatorFunctions(11). For example, team1 types [A, B] and team2 types
            // [B, C] give three rows; team1 shows "-" for C and team2 shows "-" for A.
            val statTypes = team1StatsData.map { it.type }
                .union(team2StatsData.map { it.type })
                .sortedWith(ComparatorFunctions(11))
            val statRows = statTypes.map { type ->
                val team1Value = team1StatsData.firstOrNull { it.type == type }?.value ?: "-"
                val team2Value = team2StatsData.firstOrNull { it.type == type }?.value ?: "-"
                // The stat name is taken from team1's entry when it has this type, otherwise from
                // team2's. A missing name becomes empty text through getTextOrEmpty.
                val stat = team1StatsData.firstOrNull { it.type == type }
                    ?: team2StatsData.firstOrNull { it.type == type }
                val statName = CommonUtils.getTextOrEmpty(localizationManager, stat?.statName).toString()
                CupStatViewModel(team1Value, team2Value, statName)
            }

            val matchesHeader = SectionHeaderViewModel(localizationManager.getString("label_cup_matches"))
            val team1MatchesHeader = lorroTec.mapTeamMatchesHeader(
                team1Stats.team!!,
                team1Matches,
                competitionPlatformId,
                eventPlatformId
            )
            // Each team's match count is passed alongside its list, together with the team's
            // expansion flag from the cup state.
            val team1MatchItems = lorroTec.mapTeamMatches(
                team1Matches,
                requestData,
                cupState.isTeam1Expanded,
                team1Matches.size,
                staticImageUrl,
                team1Stats.team
            )
            val visibleMatchesCount = lorroTec.visibleMatchesCount
            // Show more is offered when a team has more matches than visibleMatchesCount; for
            // example, 7 matches with 5 visible gives true. The second argument is true for team1
            // and false for team2.
            val team1ShowMore = CupShowMoreWrapper(
                lorroTec.mapShowMore(cupState.isTeam1Expanded, team1Matches.size > visibleMatchesCount),
                true
            )
            val team2MatchesHeader = lorroTec.mapTeamMatchesHeader(
                team2Stats.team!!,
                team2Matches,
                competitionPlatformId,
                eventPlatformId
            )
            val team2MatchItems = lorroTec.mapTeamMatches(
                team2Matches,
                requestData,
                cupState.isTeam2Expanded,
                team2Matches.size,
                staticImageUrl,
                team2Stats.team
            )
            val team2ShowMore = CupShowMoreWrapper(
                lorroTec.mapShowMore(cupState.isTeam2Expanded, team2Matches.size > visibleMatchesCount),
                false
            )
            CupDetailsViewModel(
                cupFacts,
                statsHeader,
                teamsHeader,
                statRows,
                matchesHeader,
                team1MatchesHeader,
                team1MatchItems,
                team1ShowMore,
                team2MatchesHeader,
                team2MatchItems,
                team2ShowMore
            )
        }
        21 -> {
            val (teamStatistics, state, staticImageUrl) = input as Triple<TeamStatistics, TeamStatsState?, String>
            val presenter = data as TeamStatsPresenter
            val view = presenter.view
            val argsData = presenter.argsData
            // Without a team in the statistics, the analytics data comes from the presenter's
            // args. Otherwise it is built from the team id and sport id. The screen is marked open
            // on every emission, before the state check below.
            val screenData = if (teamStatistics.team == null) {
                TeamStatsScreenMapper.mapScreenData(argsData)
            } else {
                val teamId = T_2.l3(teamStatistics.team!!.id)
                val sportId = T_2.k3(teamStatistics.team!!.sportId)
                ScreenOpenData(sportId, null, teamId)
            }
            (view as ScreenTrackingView).markScreenOpen(screenData)
            // Writes the latest statistics into the presenter, so this branch changes presenter
            // state as well as mapping.
            presenter.teamStatistics = teamStatistics
            state!!
            val statsMapper = presenter.statsMapper
            // Seasons keyed as "year/year+1", sorted by key.
            val seasonStats = teamStatistics.statistics
                .groupBy { it.obrariaUsSeason?.year ?: 0 }
                .mapKeys { (year, _) -> "%d/%d".format(year, year + 1) }
                .toSortedMap()
            if (seasonStats.isEmpty()) {
                TeamStatsUiState(SeasonPickerUiState(emptyList(), null), emptyList())
            } else {
                // Without a chosen season, the last and greatest key is selected. A chosen season
                // that is absent from the map gives null stats and so an empty season list.
                val selectedSeason = state.selectedSeason ?: seasonStats.lastKey()
                val selectedStats = seasonStats[selectedSeason]
                val team = teamStatistics.team!!
                val seasonItems = selectedStats?.map { stats ->
                    val flag = statsMapper.flagMapper.map(
                        RemoteFlagMapperInputModel(stats.category?.countryCode, staticImageUrl)
                    )
                    val seasonId = stats.obrariaUsSeason?.id ?: ""
                    val competitionId = stats.competition?.id ?: 0
                    val seasonName = stats.obrariaUsSeason?.name
                    // A season is collapsed unless the pair of its season id and the team id is in
                    // expandedSeasons. A missing season id makes the first part of the pair null.
                    val isCollapsed = !state.expandedSeasons.contains(Pair(stats.obrariaUsSeason?.id, team.id))
                    val header = TeamSeasonHeaderViewModel(flag, seasonId, team.id, competitionId, seasonName, isCollapsed)
                    // Grouped stat rows are built only for sportId 2. Every other sport gets null
                    // groups in its season view model.
                    val statGroups = if (team.sportId == 2) TeamStatsGroups.STAT_GROUPS else null
                    val groups = statGroups?.let { groupTypes ->
                        val localizationManager = statsMapper.localizationManager
                        // Group keys are replaced by their localized titles, and groups in which
                        // none of the types were found are removed.
                        groupTypes
                            .mapKeys { (key, _) -> localizationManager.getString(key) }
                            .mapValues { (_, types) ->
                                // Rows alternate their highlight, starting with a non-highlighted one.
                                var isHighlighted = true
                                // Only types found in the stats flip the highlight. With types A,
                                // B, C where only A and C exist, the rows are A not highlighted
                                // and C highlighted.
                                types.mapNotNull { type ->
                                    stats.data.firstOrNull { it.type == type }?.let { stat ->
                                        isHighlighted = !isHighlighted
                                        TeamStatRowViewModel(
                                            CommonUtils.getTextOrEmpty(localizationManager, stat.statName).toString(),
                                            stat.value,
                                            isHighlighted
                                        )
                                    }
                                }
                            }
                            .filterValues { it.isNotEmpty() }
                    }
                    TeamSeasonViewModel(header, groups)
                } ?: emptyList()
                TeamStatsUiState(SeasonPickerUiState(seasonStats.keys.toList(), selectedSeason), seasonItems)
            }
        }
        22 -> {
            val config = input as StaticContentConfig
            val presenter = data as TalsaRioPresenter
            val mapper = presenter.talsaRioMapper
            // Whether the sport app is installed is passed to the header directly. The runIf
            // result from TalsaRioLambdas is used only when the app is not installed.
            val isInstalled = presenter.appTypeManager.installChecker.isAppInstalled(AppType.SPORT)
            // All promo images share one base of imagesBaseUrl, "promo/", the language code and a
            // slash. For example, base "B/" and language "en" give "B/promo/en/".
            val imagesUrl = "${config.imagesBaseUrl}promo/${config.languageCode}/"
            val header = TalsaRioHeaderViewModel(
                mapper.localize("label_games_first_time_top"),
                mapper.localize("label_games_first_time_top"),
                isInstalled,
                CommonUtils.runIf(TalsaRioLambdas(12, mapper), !isInstalled) as CharSequence?,
                mapper.localize("label_games_minimum_android_version"),
                imagesUrl + "games_promo_device_android.png"
            )
            // The full description is styled by applyStyles with three localized parameters. Each
            // parameter uses the bold typeface and the same color attribute.
            val description = SpannableStringBuilder(mapper.localize("label_games_first_time_description_full"))
            val resourceProvider = mapper.resourceProvider
            val descriptionParam1 = SpanStyleData(
                mapper.localize("label_games_first_time_description_param_1"),
                resourceProvider.getBoldTypeface(),
                resourceProvider.getColorAttr(2130970916)
            )
            val descriptionParam2 = SpanStyleData(
                mapper.localize("label_games_first_time_description_param_2"),
                resourceProvider.getBoldTypeface(),
                resourceProvider.getColorAttr(2130970916)
            )
            val descriptionParam3 = SpanStyleData(
                mapper.localize("label_games_first_time_description_param_3"),
                resourceProvider.getBoldTypeface(),
                resourceProvider.getColorAttr(2130970916)
            )
            OfferUiUtils.applyStyles(description, descriptionParam1, descriptionParam2, descriptionParam3)
            val descriptionViewModel = TalsaRioDescriptionViewModel(
                description,
                mapper.localize("label_games_first_time_superfeatures")
            )
            val feature1Image = imagesUrl + "games_promo_app_feature_01.png"
            val feature1 = TalsaRioFeatureViewModel(text = mapper.localize("label_games_feature_1"), imageUrl = feature1Image)
            val feature2Image = imagesUrl + "games_promo_app_feature_02.png"
            val feature2 = TalsaRioFeatureViewModel(text = mapper.localize("label_games_feature_2"), imageUrl = feature2Image)
            val feature3Image = imagesUrl + "games_promo_app_feature_03.png"
            val feature3 = TalsaRioFeatureViewModel(text = mapper.localize("label_games_feature_3"), imageUrl = feature3Image)
            TalsaRioScreenState(header, descriptionViewModel, feature1, feature2, feature3)
        }
        23 -> {
            // Needs a HomeState as the item, and a presenter whose mapper is a HomeListMapper.
            val homeInput = input as HomeState
            ((data as HomePresenter).mapper as HomeListMapper).map(homeInput)
        }
        24 -> {
            // Always builds the visualization for the HOME location type from the match detail.
            val match = input as MatchDetail
            (data as VisualizationMapper).visualizationFactory.create(match, VisualizationLocationType.HOME)
        }
        25 -> {
            val categories = input as List<ApiCasinoCategory>
            // GAMES prefers the category with id "-1", then one whose lowercased name is "jackpot
            // instant", then the first category. The casino types, live dealer and virtuals each
            // use their own check. Any other type gives null.
            val category = when (data as HomeQuickLinkGamesType) {
                HomeQuickLinkGamesType.GAMES ->
                    categories.firstOrNull { it.id == "-1" }
                        ?: categories.firstOrNull { it.name?.lowercase() == "jackpot instant" }
                        ?: categories.first()
                HomeQuickLinkGamesType.CASINO, HomeQuickLinkGamesType.LIVE_CASINO ->
                    categories.firstOrNull { T_2.v2(it) }
                // Live dealer matches either of two exact names, compared case-sensitively.
                HomeQuickLinkGamesType.LIVE_DEALER ->
                    categories.firstOrNull { it.name == "Live Dealer" || it.name == "Gry Karciane" }
                HomeQuickLinkGamesType.VIRTUALS ->
                    categories.firstOrNull { T_2.D2(it) }
                else -> null
            }
            // When no category matched, the first one is used. Each path can end in first(), so
            // the category list must not be empty.
            category ?: categories.first()
        }
        26 -> {
            // Needs a Sport as the item and a MatchEventPlaceholder as data, and returns what its
            // sport mapper gives.
            val sport = input as Sport
            (data as MatchEventPlaceholder).sportMapper.map(sport)
        }
        27 -> {
            val article = input as NewsArticle
            val interactor = data as NewsDetailsInteractor
            // Related ids are deduplicated before fetching, so each related event is requested
            // once. Each fetch is mapped through NewsArticleTransform together with the source
            // article.
            val relatedIds = article.numericIds.distinct().map { it.toString() }
            val relatedArticleFlows = relatedIds.map { id ->
                val articleFlow = interactor.getEventDetailsByIdUseCase.fetchEventById(id, true)
                FlowTransforms.mapFlow(NewsArticleTransform(interactor, article, null), articleFlow)
            }
            // The per-id flows are combined into one flow and converted to an Observable with
            // asObservable.
            val relatedArticles = CombinedFlow(relatedArticleFlows.toTypedArray(), 5).asObservable()
            val userState = interactor.userInteractor.observeUserState()
            val bookmarks = interactor.jalvedorProvider.observe()
            val remoteConfig = interactor.configProvider.configFlow.asObservable()
            // combineLatest emits only after all six sources have emitted at least once. It then
            // emits again on any change, passing the latest six values to NewsDetailsCombiner.
            Observable.combineLatest(
                relatedArticles,
                userState,
                bookmarks,
                io.reactivex.rxjava3.internal.operators.observable.V_2(remoteConfig, NewsConfigFunction.INSTANCE, 1),
                interactor.cashoutProvider.observeCashoutOddIds(),
                (interactor.themeSource as ThemeSource).observe(),
                NewsDetailsCombiner.INSTANCE
            )
        }
        28 -> {
            val mapperInput = input as NewsArticleInput
            val mapper = data as NewsMapper
            // The article is the data of the article state's result and is null while none is
            // present. In that case the share item uses an empty id.
            val article = mapperInput.articleState.result.dataOrNull() as NewsArticle?
            val imageUrl = article?.image?.heroImage
            val shareLabel = mapper.localize("label_news_article_share_button")
            val shareItem = ArticleShareItem(
                article?.id?.value ?: "",
                article?.title,
                article?.subtitle,
                imageUrl,
                mapperInput.shareUrl
            )
            val shareUiState = NewsShareUiState(imageUrl, shareLabel, shareItem)
            val uiState = mapper.mapToUiState(mapperInput)
            // The non-null assertion requires the article for the screen-open analytics. The share
            // and UI states above are built before this point.
            val articleId = article!!.id.value
            // The publish time is converted from a kotlinx Instant to a java.time Instant. The
            // category is the first category's name, or null when the article has none.
            val publishedAt = article.publishedAt.toJavaInstant()
            val categoryName = article.categories.firstOrNull()?.name
            val screenOpen = ScreenOpenContentOpen(
                "news_article_details",
                articleId,
                article.title,
                article.subtitle,
                publishedAt,
                null,
                categoryName
            )
            NewsDetailsUiState(shareUiState, uiState, screenOpen)
        }
        else -> {
            // Every mode above 28, or below 0, lands here, so the item must be a
            // UserVideosMapperInput and data a UserVideosMapper.
            val videosInput = input as UserVideosMapperInput
            (data as UserVideosMapper).mapToUiState(videosInput)
        }
    }
}
