/*
 * Bundles many unrelated RxJava callbacks into one object that can serve as both a Consumer and a
 * Predicate; the integer kind picks which branch runs. The target and argument fields are untyped
 * and each branch casts them, so a caller must pair every kind with matching objects or the cast
 * throws ClassCastException. test serves filters, while accept routes each emission either to its
 * own branch or to storeValue, handleUser or handleError, which switch on the same kind again. Any
 * state lives in the target and argument objects (subjects, caches, flags, counters), which the
 * branches change in place rather than returning values.
 */
package app.dispatch3

import android.text.Spannable
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import app.special.JalveDorOddsStreamManager as JalveDorItemsTracker
import bonus.BonusSectionUiModel
import bonusactions.AppBonusRensatorHighlightsUiStateChangedAction
import casino.CasinoUserConfig
import app.social.rx.ChatViewModel
import app.social.rx.CommentActions
import chatactions.ChatActionsHelper
import com.ixvavan.TennisRankings
import com.ixvavan.UserFeatures
import com.norrivia.analytics.model.SearchResultsRefresh
import com.norrivia.analytics.model.SearchType
import com.norrivia.casino.navigation.model.CasinoOtherAppScreenType
import com.norrivia.core.analytics.model.socialclick.SocialSettingsNotificationType
import com.norrivia.core.analytics.model.socialclick.UserFollowIntent
import com.norrivia.core.link.JalvedorDeepLinkData
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.AppsFlyerLinkParser
import com.norrivia.link.share.ShareItemData
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import com.norrivia.notifications.model.NotificationChannelState
import com.norrivia.offer.data.remote.sse.SseOfferStream
import com.norrivia.offer.data.remote.sse.SseOfferUpdates
import com.norrivia.offer.feature.favourite.FavouritePullFilterType
import com.norrivia.offer.feature.match.models.SportPullFilter
import com.norrivia.social.data.Buckets
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.User
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.app.notifications.profile.data.SocialNotificationsInteractor.NotificationsSectionType
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.stats.data.model.TennisTablesType
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import commentactions.PostedAction
import commentitems.CommentsHolder
import app.social.mapping2.toSocialCommentType
import commentrequests.CommentLikeRequest
import app.chat.bind.CommentsPresenter
import dravania.DravaNiaUseCase
import menu.debugtools.DebugToolsFragment
import menu.debugtools.DebugToolsPresenter
import app.deeplink.DeepLinkResolver
import entries.LogEntry
import entryowners.EntryOwner
import entrystore.SeenEntriesStore
import erroractions.ErrorAction
import errordata.ErrorData
import errorreports.ReportErrorAction
import errors.ErrorReporter
import offer.event.ui.EventCardData
import app.sse.EventHolder
import favourites.CompetitionFavouritesFragment
import offer.feature.matchlist.CompetitionFavouritesPresenter
import offer.feature.matchlist.FavouriteToggleHandler
import offer.feature.matchlist.mapper
import feed.FeedItemHolder
import feed.FeedItemWrapper
import social.friends.state.SocialFriendWithState
import social.friends.state.SocialFriendsWithStatesWrapper
import app.dispatch5.SocialFriendsSearchPresenter
import highlights.SuperBetsHighlightsUiState
import app.flow.HomePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import logging.Logger
import app.social.notifications.NotificationsPresenter
import menu.notifications.NotificationSettingsPresenter
import result.DataResult
import logging.ErrorConsumer
import io.reactivex.rxjava3.kotlin.plusAssign
import schedulers.SchedulersProvider as AppSchedulers
import socialanalytics.SocialSettingsNotificationClick
import analytics.social.UserFollowClick
import social.error.SocialException
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper
import app.social.signup.SocialSignUpManager as SocialUserSignUpManager
import statscompetition.StatsCompetitionInteractor
import tennistables.StatsTennisTablesHolder
import app.theme.AppThemeManager
import app.theme.ThemedContextWrapper
import belritor.FeedItem
import tickets.BelriTorHolder
import belritor.TicketsWrapper
import userfeatures.UserFeaturesHolder
import userfeatures.UserFeaturesKey
import clipboard.AppUtils.copyToClipboard

// Several RxJava callbacks in one class; kind selects the one that runs.
class DispatchingHandler(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Consumer<Any>, Predicate<Any> {

    /**
     * Filter predicate: only kind 0 has its own branch, and every other kind falls through to the
     * log entry check.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            // Delegates the decision to the tracker, comparing the emitted item with the item
            // fixed in argument at construction.
            0 -> (target as JalveDorItemsTracker).isItemChanged(
                value as JalveDorItem,
                argument as JalveDorItem,
            )
            else -> {
                // An entry passes when nothing was seen yet for its owner or when its sortKey
                // orders after the stored value, so equal or older entries are dropped.
                val entry = value as LogEntry
                // Looks up the last seen value for this owner's id; the cast to String? means a
                // missing key reads as null.
                val existing = (target as SeenEntriesStore).lastSeenValues[(argument as EntryOwner).id] as String?
                existing == null || entry.sortKey > existing
            }
        }
    }

    /**
     * Records the id of the latest SSE event under the stream key held in argument; a later event
     * for the same key overwrites the earlier id.
     */
    fun storeValue(e: EventHolder) {
        when (kind) {
            // Kind 7 writes into the SseOfferStream map; kind 8, and any other kind that reaches
            // here, writes into SseOfferUpdates.
            7 -> (target as SseOfferStream).lastEventIds[argument as String] = e.eventId
            else -> (target as SseOfferUpdates).lastEventIds[argument as String] = e.eventId
        }
    }

    /**
     * Single entry point for every Consumer use; kinds 1, 11, 13, 18, 27, 28 and any kind above 28
     * treat the value as a Throwable and go to handleError.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val config = value as CasinoUserConfig

                // Chooses between handing the deep link to another app's screen and resolving it
                // in place; in both cases the activity is finished afterwards.
                if (config.openInOtherApp) {
                    (target as CasinoPresenter).view.navigateTo(CasinoOtherAppScreenType.JALVEDOR, argument as JalvedorDeepLinkData)
                } else {
                    (target as CasinoPresenter).deepLinkHandler.handleDeepLink(argument as JalvedorDeepLinkData)
                }

                (target as CasinoPresenter).view.requireActivity().finish()
            }
            1 -> handleError(value as Throwable)
            // Persists the dynamic link only when the result holds one; the BooleanRef is set to
            // true after every emission, including a failed or empty result, so it marks that a
            // response arrived.
            2 -> {
                ((value as DataResult<*>).getOrNull() as DynamicLink?)?.let {
                    (argument as DeepLinkResolver).apply {
                        // UTM parameters are stored first and then pushed to the subject, so
                        // anyone reacting to the subject can read them from storage.
                        it.utmParams?.let { utms ->
                            interceptor.utmStorage.setUtmParams(utms)
                            interceptor.utmParamsSubject().onNext(utms)
                        }
                        // The link is persisted whether or not it carried UTM parameters.
                        dynamicLinkManager.persistDynamicLink(it)
                    }
                }

                (target as Ref.BooleanRef).element = true
            }
            3 -> {
                (target as AppsFlyerLinkParser).apply {
                    // The value is cached under the share item before it is emitted, so a
                    // subscriber that re-queries the cache sees the new string.
                    cache[argument as ShareItemData] = value as String
                    subject.onNext(value)
                }
            }
            4 -> {
                val view = (target as DebugToolsPresenter).view as DebugToolsFragment
                val text = argument as String?
                val message = value as Spannable

                // Copies only while the fragment has a context; a null text is replaced by "???"
                // before copying, yet the toast is shown either way.
                view.context?.let { copyToClipboard(it, text ?: "???") }
                view.showToastMessage(message.toString())
            }
            5 -> {
                value as List<NotificationChannelState>

                val channelGroup = argument as SettingsNotificationsSocialChannelGroups

                // Takes the first channel state whose channel belongs to the group; an empty list
                // or a group with no matching channel makes first throw NoSuchElementException.
                val state = value.first { it.channel in channelGroup.channelTypes }
                val analyticsManager = (target as NotificationSettingsPresenter).analyticsManager
                // Maps each settings group to its analytics type one to one; adding a group to the
                // enum forces a new branch here.
                val notificationType = when (channelGroup) {
                    SettingsNotificationsSocialChannelGroups.NEW_FOLLOWERS -> SocialSettingsNotificationType.NEW_FOLLOWERS
                    SettingsNotificationsSocialChannelGroups.FOLLOW_REQUESTS -> SocialSettingsNotificationType.FOLLOW_REQUESTS
                    SettingsNotificationsSocialChannelGroups.REPLIES -> SocialSettingsNotificationType.REPLIES
                    SettingsNotificationsSocialChannelGroups.TICKET_COMMENTS_AND_REACTIONS -> SocialSettingsNotificationType.TICKET_COMMENTS_AND_REACTIONS
                    SettingsNotificationsSocialChannelGroups.WINNING_TICKETS -> SocialSettingsNotificationType.WINNING_TICKETS
                    SettingsNotificationsSocialChannelGroups.PRIVATE_CHAT -> SocialSettingsNotificationType.PRIVATE_CHAT
                }
                // The click records whether the matched channel is currently enabled.
                val clickData = SocialSettingsNotificationClick(notificationType, state.enabled)

                // Follow clicks with an unrecognized intent are not tracked
                if ((clickData as? UserFollowClick)?.intent != UserFollowIntent.UNRECOGNIZED) {
                    analyticsManager.trackEvent("click", clickData.toAnalyticsParams())
                }
            }
            6 -> {
                val logger = Logger.logger
                logger.log("Competition favorite to toggled.")

                // Runs only when isCollapsed is exactly false; a null value skips the whole block.
                if ((target as EventCardData).isCollapsed == false) {
                    (argument as CompetitionFavouritesPresenter).apply {
                        // The pinned-to-top filter is shown only when the layout manager's Z0()
                        // value is above 5.
                        if (((view as CompetitionFavouritesFragment).recyclerView()?.layoutManager as LinearLayoutManager).Z0() > 5) {
                            mapper.run {
                                SportPullFilter(
                                    localizationManager.localize("favorites_pinned_to_top"),
                                    FavouritePullFilterType.PINNED_TO_TOP,
                                    // drawable resource id
                                    2131232363,
                                )
                            }
                                .let { filter ->
                                    (view as CompetitionFavouritesFragment).filterView()?.run {
                                        // The filter is stored on the view before bind and show,
                                        // so the view keeps the same object it displays.
                                        this.filter = filter
                                        bind(filter)
                                        show()
                                    }
                                }

                            val scheduler = AppSchedulers.background
                            // Waits 2500 ms on the background scheduler, then runs
                            // FavouriteToggleHandler with kind 1 on the main thread; adding the
                            // subscription to compositeDisposable lets the presenter cancel the
                            // pending timer.
                            compositeDisposable += Observable.timer(2500L, TimeUnit.MILLISECONDS, scheduler)
                                .subscribeOn(scheduler)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(FavouriteToggleHandler(this, 1), ErrorConsumer(logger, 15))
                        }
                    }
                }
            }
            // Kinds 7 and 8 share storeValue, which picks the target type by kind.
            7 -> storeValue(e = value as EventHolder)
            8 -> storeValue(e = value as EventHolder)
            // One-shot guard: the flag is set before the callback runs, so later emissions, or a
            // re-entrant call from inside the callback, never invoke it a second time.
            9 -> (target as BonusSectionUiModel).apply {
                if (isHandled.not()) {
                    isHandled = true
                    (argument as (Any) -> Unit).invoke(value)
                }
            }
            // Dispatches a highlights state change carrying the UI state fixed in argument; the
            // emitted value itself is ignored.
            10 -> (target as BonusSectionUiModel).appStore.dispatch(
                AppBonusRensatorHighlightsUiStateChangedAction(
                    23,
                    argument as SuperBetsHighlightsUiState,
                ),
            )
            11 -> handleError(value as Throwable)
            // Merges the fetched messages into the view model under the key held in argument.
            12 -> (target as ChatViewModel).mergeMessages(value as ChatMessages, argument as String)
            13 -> handleError(value as Throwable)
            14 -> {
                // The value is a page of feed items paired with the next page token.
                val (incomingPull, incomingNextPage) = value as Pair<List<FeedItem>, String?>

                (target as BelriTorHolder).apply {
                    // Existing tickets default to an empty list when the subject has no value yet.
                    val existingItems = ticketsWrapperSubject.value?.tickets.orEmpty()
                    val incomingItemsIds = incomingPull.map { it.ticket.id }
                    val type = argument as String?

                    when {
                        // A null type means a refresh of the first page; a non-null type means
                        // appending a further page.
                        type == null -> {
                            if (loadedTickets != null) {
                                // When a first page was already loaded and the incoming ids
                                // differ, the new items go to newTickets and the shown tickets
                                // stay; identical ids publish nothing.
                                if (loadedTickets != incomingItemsIds) {
                                    ticketsWrapperSubject.onNext(
                                        ticketsWrapperSubject.value?.copy(newTickets = incomingPull) ?: TicketsWrapper(incomingPull, null),
                                    )
                                }
                            } else {
                                // A blank token counts as no next page, e.g. " " becomes null,
                                // which ends pagination.
                                nextPage = incomingNextPage?.takeIf { it.isNotBlank() }
                                // First load: the incoming items replace the list and the page
                                // token is taken from this response.
                                ticketsWrapperSubject.onNext(TicketsWrapper(incomingPull, null))
                            }

                            // Remembers the ids of this first page so the next refresh can detect
                            // a change; this runs for both refresh paths.
                            loadedTickets = incomingItemsIds
                        }
                        else -> {
                            // Incoming tickets go after the existing ones: existing [A, B] plus
                            // incoming [C] gives [A, B, C].
                            val combinedItems = existingItems + incomingPull

                            // Each appended page replaces the token, so the following request
                            // continues after this page.
                            nextPage = incomingNextPage?.takeIf { it.isNotBlank() }

                            ticketsWrapperSubject.onNext(
                                ticketsWrapperSubject.value?.copy(tickets = combinedItems) ?: TicketsWrapper(combinedItems, null),
                            )
                        }
                    }

                    // Cleared after both paths, so a new load can start only once this response is
                    // handled.
                    loadInProgress = false
                }
            }
            // Kinds 15 and 16 share handleUser, which switches on kind again.
            15 -> handleUser(user = value as User)
            16 -> handleUser(user = value as User)
            17 -> {
                val wrapper = value as FeedItemWrapper

                // Stores the wrapper only when it has an item and the target id is not null;
                // otherwise the emission is dropped.
                if (wrapper.item != null) {
                    (target as Long?)?.let { id ->
                        (argument as FeedItemHolder).stateStore.update(id, wrapper)
                    }
                }
            }
            18 -> handleError(value as Throwable)
            // Publishes the received user wrapper with its raw field replaced by the exception
            // held in argument.
            19 -> (target as SocialUserViewModel).updateState(
                (value as SocialUserWrapper).copy(
                    raw = argument as SocialException,
                ),
            )
            20 -> (target as CommentsHolder).apply {
                val presenter = argument as CommentsPresenter
                val argsData = presenter.argsData
                val targetType = argsData.commentsType.toSocialCommentType()
                val targetId = argsData.targetId
                val chatViewModel = presenter.chatViewModel

                // A liked comment gets unliked, any other one gets liked
                if (likesState?.isLiked == true) {
                    // The local state and the subject are updated before the request is sent, so
                    // the UI shows the change at once; likeChanges keeps the wanted state per
                    // comment.
                    chatViewModel.state.likedCommentIds.remove(commentId)
                    chatViewModel.state.likeChanges[commentId] = false
                    chatViewModel.likedCommentIdsSubject.onNext(chatViewModel.state.likedCommentIds)
                    // The request is fired without waiting for its result; the unlike path sends 3
                    // as the last value and the like path sends 2.
                    presenter.fireAndForget(
                        chatViewModel.commentsRepository.service()
                            .flatMapCompletable(CommentLikeRequest(targetType, targetId, commentId, 3)),
                    )
                } else {
                    chatViewModel.state.likedCommentIds.add(commentId)
                    chatViewModel.state.likeChanges[commentId] = true
                    chatViewModel.likedCommentIdsSubject.onNext(chatViewModel.state.likedCommentIds)
                    presenter.fireAndForget(
                        chatViewModel.commentsRepository.service()
                            .flatMapCompletable(CommentLikeRequest(targetType, targetId, commentId, 2)),
                    )
                }
            }
            21 -> {
                val interactor = target as NotificationsSectionType
                val pn = argument as NotificationsPresenter

                // Loading a NEW section sets seenOnly and loading a SEEN section sets loadedOnce;
                // PINNED changes neither flag.
                if (interactor == NotificationsSectionType.NEW) {
                    pn.seenOnly = true
                } else if (interactor == NotificationsSectionType.SEEN) {
                    pn.loadedOnce = true
                }

                // Finds the section entry for this type; a type with no entry makes first throw
                // NoSuchElementException.
                pn.sections.first { section -> section.first == interactor }
                    .run {
                        pn.mergeBuckets(value as Buckets, second)

                        // The counter sums buckets across pages and sections and drives the page
                        // limit below.
                        pn.count += value.buckets.size

                        when {
                            value.nextPage != null -> {
                                // Keeps paging the same section while fewer than 10 buckets are
                                // loaded: 4 loaded with a next page fetches again, 12 loaded stops
                                // loading even if more pages exist.
                                if (pn.count < 10) {
                                    pn.subscribeSection(interactor, value.nextPage)
                                } else {
                                    pn.loadingSubject.onNext(false)
                                }
                            }
                            // Without a next page, sections chain in order: PINNED then NEW then
                            // SEEN, and the last one ends the loading indicator.
                            interactor == NotificationsSectionType.PINNED -> {
                                pn.subscribeSection(NotificationsSectionType.NEW, null)
                            }
                            interactor == NotificationsSectionType.NEW -> {
                                pn.subscribeSection(NotificationsSectionType.SEEN, null)
                            }
                            else -> pn.loadingSubject.onNext(false)
                        }
                    }
            }
            22 -> (target as SocialFriendsSearchPresenter).run {
                (value as SocialFriendsWithStatesWrapper)

                val term = argument as String

                // Reports the search term and the result count, using 0 when the count is null.
                analyticsLogger.trackEvent(
                    "search_results_refresh",
                    SearchResultsRefresh(term, value.count ?: 0, SearchType.SEARCH_TYPE_SOCIAL_PROFILE),
                )
            }
            23 -> (target as ThemedContextWrapper).apply {
                themedContext = ContextThemeWrapper(
                    context,
                    // theme style resource ids
                    if ((argument as AppThemeManager).isDarkTheme) {
                        // Chooses one of two theme styles by the dark theme flag and builds a new
                        // themed context on every emission.
                        2132017840
                    } else {
                        2132017841
                    },
                )
            }
            24 -> {
                // Appends the reported error id through update, which retries its function until
                // the stored value is replaced without a concurrent change.
                val action = argument as ReportErrorAction
                (target as HomePresenter).reportedErrorIds.update { it + action.errorId }
            }
            // Caches rankings per table type; a later result for the same type replaces the
            // earlier one.
            25 -> (target as StatsTennisTablesHolder).rankingsCache.put(argument as TennisTablesType, value as TennisRankings)
            // Caches features per key, replacing any earlier entry for the same key.
            26 -> (target as UserFeaturesHolder).featuresCache.put(argument as UserFeaturesKey, value as UserFeatures)
            27 -> handleError(value as Throwable)
            28 -> handleError(value as Throwable)
            else -> handleError(value as Throwable)
        }
    }

    /**
     * Shared user handler: kind 15 refreshes ticket owners, and every other kind updates a friend
     * action.
     */
    fun handleUser(user: User) {
        when (kind) {
            15 -> {
                with(target as BelriTorHolder) {
                    // Does nothing when the subject holds no wrapper yet.
                    ticketsWrapperSubject.value
                        ?.let { wrapper ->
                            val newUser = argument as User

                            // Replaces the friend only on tickets whose friend has the new user's
                            // id, resetting its state to null; other tickets are kept as they are.
                            wrapper.tickets.map { ticketWrapper ->
                                ticketWrapper.takeIf { it.friend?.user?.userId != newUser.userId } ?: ticketWrapper.copy(
                                    friend = SocialFriendWithState(
                                        user = newUser,
                                        state = null,
                                    ),
                                )
                            }
                                .let { tickets ->
                                    wrapper.copy(tickets = tickets)
                                }
                                .also { newWrapper -> ticketsWrapperSubject.onNext(newWrapper) }
                        }
                }
            }
            else -> {
                // A private account needs a request while a public one can be followed directly.
                val action = if (user.privateAccount) {
                    SocialFriendAction.REQUEST
                } else {
                    SocialFriendAction.FOLLOW
                }

                (target as SocialUserSignUpManager).friendsRepository.updateAction(argument as String, action)
            }
        }
    }

    /**
     * Error handler reached from accept; it switches on the same kind to pick the recovery.
     */
    fun handleError(e: Throwable) {
        when (kind) {
            // The ErrorData is built only now, by calling the supplier held in argument.
            1 -> (target as ErrorReporter).report(ErrorAction((argument as () -> ErrorData).invoke()))
            11 -> {
                (target as CommentActions).apply {
                    // Adds the posted action back to the list and republishes the whole list.
                    actions.add(argument as PostedAction)
                    actionsSubject.onNext(actions)
                }

                Logger.logger.d(e)
            }
            13 -> {
                Logger.logger.d(e)
                (target as ChatViewModel).apply {
                    // Drops the message's ticket id from the set of tickets being shared and
                    // republishes the state.
                    state.sharingTicketIds.remove((argument as ChatMessage).attachedTicketId)
                    publishState()
                }
            }
            // Delegates the failure to the helper together with the optional id from argument.
            18 -> ChatActionsHelper.handleFailure(target as ChatActionsHelper, argument as String?)
            27 -> {
                // Logs with the identifier from target and forwards the error to the details
                // subject; after onError an RxJava subject is terminated and emits nothing
                // further.
                Logger.logger.e(e, "Competition details fetching failed for ${target as String?}")
                (argument as DravaNiaUseCase).detailsSubject().onError(e)
            }
            // Same forwarding as above, but the log names the competition id and the error goes to
            // the stats interactor's subject.
            28 -> {
                Logger.logger.e(
                    e,
                    "Sport id fetching failed for competition: ${(target as StatsCompetitionInfo).competitionId}",
                )
                (argument as StatsCompetitionInteractor).detailsSubject().onError(e)
            }
            else -> {
                // Any other kind ends here, including kinds above 28 that accept routes to
                // handleError.
                Logger.logger.e(e, "Competition details fetching failed for tournament: " + (target as String?))
                (argument as StatsCompetitionInteractor).detailsSubject().onError(e)
            }
        }
    }
}
