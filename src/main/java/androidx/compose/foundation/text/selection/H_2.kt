/*
 * Turns each value from an upstream flow into a result according to the selector a. Most selectors
 * cast the value to one input type, build a result from it with the helper object held in b, and
 * emit that result to the collector held in c. Selectors 0 and 1 do not emit: they update the
 * object held in c and may pass a new task together with the scope in b. Selectors 11 and 16 pass
 * the value on only when it equals b. Selector 1 keeps state in the host between calls, and so
 * does selector 4 in the tracker. For these two, each result depends on the order of the values
 * that came before.
 */
package androidx.compose.foundation.text.selection

import actionmodel.ActionButton
import actions.DeferredAction
import android.text.SpannableStringBuilder
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import appconfig.AppConfigState
import avatar.AvatarInput
import avatar.DefaultAvatar
import avatar.RemoteAvatar
import bannerapi.ApiBanners
import banner.Banner
import challengedetails.ChallengeDetailsInput
import challengedetails.ChallengeDetailsMapper
import challengedetailsui.ChallengeDetailsUiState
import challengemodel.ChallengeSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.TimeZone
import league.PastChallenge
import ixtenia.ActiveChallengeInput
import ixtenia.ActiveChallengeUiModel
import ixtenia.ActiveChallengeUiState
import ixtenia.ChallengeInfoUiModel
import ixtenia.IxteNiaInput
import ixtenia.NoRoundInput
import ixtenia.NoRoundUiState
import ixtenia.PastChallengeDetails
import ixtenia.PastChallengeUiModel
import ixtenia.UpcomingChallengeUiModel
import app.social.challenge.IxteNiaInputModel
import com.launchdarkly.sdk.LDValue
import com.norrivia.banner.data.model.ApiBannerUser
import com.norrivia.banner.data.model.ApiBannerVariant
import com.norrivia.banner.domain.model.BannerUserRestriction
import com.norrivia.banner.domain.model.BannerVariant
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.link.DynamicLinkExtensions
import com.norrivia.quicklink.data.model.ApiQuickLinks
import com.norrivia.social.data.FeedContentType
import com.norrivia.social.data.FeedExplore
import com.norrivia.social.data.VideoStreamChannel
import com.norrivia.social.data.data.communities.model.CommunityPromotion
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import com.norrivia.social.feature.app.leagues.challenge.model.IxteNiaUiStateMapperInputModel
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import commentinput.CommentInputState
import common.KeyedItemsSnapshot
import common.ListUiState
import common.TabsState
import communities.CommunitiesInput
import communities.CommunitiesUiState
import communities.CommunityHeader
import communitiesmapper.CommunitiesMapper
import communityitems.CommunityItem
import communityitems.FeedbackItem
import communityitems.RequestCommunityItem
import coreutils.CoreExtensions
import deferred.DeferredMapping
import detailsinput.DetailsListInput
import detailsmapper.DetailsListMapper
import emptystate.EmptyScreenState
import explorefeed.ExploreFeedRepository
import explorefeed.ExploreFilterFeed
import explorefilters.ExploreFiltersSource
import exploremodel.ExploreTicketItem
import feedcache.FeedCacheEntry
import feedkey.FeedKey
import feedtabs.FeedTab
import feedtabs.FeedTabsInput
import feedtabs.TitleTab
import filterparser.ExploreFeedFilterParser
import flags.BooleanFlag
import flags.DoubleFlag
import flags.IntFlag
import flags.JsonFlag
import flags.StringFlag
import flowtransforms.MappedFlow
import invite.InviteInput
import invite.InviteUiState
import invitemapper.InviteMapper
import itemsmapper.ItemsListInput
import itemsmapper.ItemsListMapper
import itemtracker.ItemChangeTracker
import jackpotinput.JackpotInputModel
import jackpotmapper.JackpotMapper
import jackpotmapper.JackpotOrderComparator
import jackpotmodel.JackpotSections
import kotlinx.coroutines.flow.FlowCollector
import network.HttpClientHolder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import pastchallengemapper.PastChallengeMapper
import pastchallengeui.PastChallengeItem
import postmapper.PostListMapper
import postmodel.PostListInput
import postmodel.PostListUiState
import quicklink.QuickLink
import screeninput.ScreenListInput
import screenmapper.ScreenListMapper
import sections.SectionHeader
import shared.LanguageFilter
import shared.LocalizedItem
import shared.SpanUtils
import spans.SpanSpec
import statemodel.StateChange
import statemodel.TrackedState
import summarymapper.ChallengeSummaryMapper
import summaryui.ChallengeSummaryUiState
import textmodel.TitledText
import app.ticket.mapping.TicketMapper
import ticketmodel.UserTicket
import timeutils.TimeExtensions
import uiutils.UiExtensions
import urlutils.UrlUtils
import videomodel.StreamInfo
import widgetmapper.IxteNiaMapper
import androidx.compose.runtime.State
import kotlinx.datetime.toLocalDateTime

/**
 * Flow collector that runs one of several transformations, chosen by [a].
 *
 * [c] is the target of the result (for most transformations the downstream collector)
 * and [b] is the object the chosen transformation works with.
 */
class H_2(
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val b: Any?
) : FlowCollector<Any?> {

    /**
     * The branch is fixed by a at construction, so one instance runs the same branch for every
     * value. Each branch casts value, b and c to the types it expects, and a wrong type or a null
     * where none is allowed ends in an exception from the cast. Any a outside 0 to 28 reaches the
     * final branch.
     */
    override suspend fun emit(value: Any?) {
        when (a) {
            // Animates towards the new offset when both offsets are specified and the y coordinate changed, otherwise snaps.
            0 -> {
                // handleRef holds the current offset, read through d(). Only the a field of the
                // incoming value is kept as the target.
                val targetOffset = (value as E0.c_2).a
                val handleRef = c as V.d_2<Any?, *>
                if (D.s_2.N1((handleRef.d() as E0.c_2).a) && D.s_2.N1(targetOffset) &&
                    E0.c_2.e((handleRef.d() as E0.c_2).a) != E0.c_2.e(targetOffset)
                ) {
                    val cs = b as CoroutineScope
                    // On the animated path the handle is not written directly. G_2 gets both the
                    // handle and the target, and D.s_2.V1 gets the scope from b with null, null
                    // and 3 as its remaining arguments.
                    D.s_2.V1(cs, null, null, G_2(handleRef, targetOffset, null), 3)
                } else {
                    // On the snap path the target is wrapped in a new E0.c_2 and stored through e,
                    // so the handle holds the target at once without going through G_2.
                    handleRef.e(E0.c_2(targetOffset))
                }
            }

            // Press interactions go to the host, all others update the tracked interaction list and its alpha animation.
            1 -> {
                val interaction = value as Interaction
                // The host object in c owns the state this branch changes. Its a field holds the
                // list of active interactions and the interaction last acted on, and both persist
                // from one emission to the next.
                val hostImpl = c as l0.t_2

                // A Press is handed the scope b. Release and Cancel pass only their press to g and do not touch
                // the tracked list.
                when (interaction) {
                    is PressInteraction.Press -> hostImpl.e(interaction, b as CoroutineScope)
                    is PressInteraction.Release -> hostImpl.g(interaction.press)
                    is PressInteraction.Cancel -> hostImpl.g(interaction.press)
                    else -> {
                        val scope = b as CoroutineScope
                        // internals is also passed to l0.y_2 and l0.z_2 below, so the tasks they
                        // build see the same list and fields that this branch changes.
                        val internals = hostImpl.a
                        val interactions = internals.d as MutableList<Interaction>

                        // Some types add themselves to the list; the others remove the entry they
                        // hold. The list therefore holds only interactions not yet removed.
                        // An unknown type returns before any animation state is touched.
                        when (interaction) {
                            is HoverInteraction.Enter -> interactions.add(interaction)
                            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                            is FocusInteraction.Focus -> interactions.add(interaction)
                            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                            is DragInteraction.Start -> interactions.add(interaction)
                            is DragInteraction.Stop -> interactions.remove(interaction.start)
                            is DragInteraction.Cancel -> interactions.remove(interaction.start)
                            else -> return
                        }

                        // Add appends, so the newest add is on top. For example, Hover Enter then
                        // Focus gives [Enter, Focus] with Focus on top. Focus Unfocus then leaves
                        // [Enter], with Enter on top again.
                        val lastInteraction = interactions.lastOrNull()
                        // No animation starts when the top is unchanged. For example, with [Enter,
                        // Focus] and e = Focus, a Hover Exit removes Enter, Focus is still on top,
                        // and nothing else happens. If the first Hover Enter arrives while e is
                        // null, the top changes, and a task starts from hoveredAlpha with
                        // l0.u_2.a.
                        if (internals.e != lastInteraction) {
                            if (lastInteraction != null) {
                                // The start values are picked by the incoming interaction, not by
                                // the one now on top. They come from the hovered, focused or dragged alpha of
                                // the RippleAlpha held in internals.b. A removal falls to 0f.
                                val liftUpStartValues = when (interaction) {
                                    is HoverInteraction.Enter -> ((internals.b as State<*>).value as RippleAlpha).hoveredAlpha
                                    is FocusInteraction.Focus -> ((internals.b as State<*>).value as RippleAlpha).focusedAlpha
                                    is DragInteraction.Start -> ((internals.b as State<*>).value as RippleAlpha).draggedAlpha
                                    else -> 0.0f
                                }

                                // The spec follows the interaction now on top of the list. A hover and
                                // unknown types use l0.u_2.a. Focus and drag use a spec built with
                                // 45.
                                val liftUpAnimation = when (lastInteraction) {
                                    is HoverInteraction.Enter -> l0.u_2.a
                                    is FocusInteraction.Focus -> V.v0_2(45, LinearEasing, 2)
                                    is DragInteraction.Start -> V.v0_2(45, LinearEasing, 2)
                                    else -> l0.u_2.a
                                }

                                // The new task gets the shared internals, the start alpha picked
                                // above and the chosen spec. It is handed to D.s_2.V1 with the
                                // scope taken from b.
                                D.s_2.V1(
                                    scope,
                                    null,
                                    null,
                                    l0.y_2(internals, liftUpStartValues, liftUpAnimation, null),
                                    3
                                )
                            } else {
                                // The list is empty, so the release spec follows the interaction
                                // that was on top before this event. Only a drag gets the spec built
                                // with 150.
                                val releaseAnimation = when (internals.e) {
                                    is HoverInteraction.Enter -> l0.u_2.a
                                    is FocusInteraction.Focus -> l0.u_2.a
                                    is DragInteraction.Start -> V.v0_2(150, LinearEasing, 2)
                                    else -> l0.u_2.a
                                }

                                // This task gets only internals and the release spec, with no
                                // start value. For example, after a lone Drag Start, Drag Stop
                                // empties the list, e is still that Start, and the spec built with
                                // 150 is used.
                                D.s_2.V1(
                                    scope,
                                    null,
                                    null,
                                    l0.z_2(internals, releaseAnimation, null),
                                    3
                                )
                            }
                            // This is set only after both branches, because the release branch
                            // reads the previous top from e. Assigning it earlier would make the
                            // release spec always come from null and fall to l0.u_2.a.
                            internals.e = lastInteraction
                        }
                    }
                }
            }

            2 -> {
                // Turns the API banner payload into a list of Banner objects and emits it, even
                // when the list is empty.
                val apiModel = value as ApiBanners

                // A null banners list emits an empty list. Entries without an id or without a
                // variant are dropped, so the result can be shorter than the input but keeps its
                // order.
                val models = (apiModel.banners ?: emptyList()).mapNotNull { data ->
                    val id = data.id ?: return@mapNotNull null
                    val type = data.variant ?: return@mapNotNull null

                    // This when is used as a value, so it must cover every ApiBannerVariant. A new
                    // variant will not compile until it is mapped here.
                    val variant = when (type) {
                        ApiBannerVariant.PRIMARY -> BannerVariant.PRIMARY
                        ApiBannerVariant.PRIMARY_ALT -> BannerVariant.PRIMARY_ALT
                        ApiBannerVariant.SECONDARY -> BannerVariant.SECONDARY
                        ApiBannerVariant.SECONDARY_ALT -> BannerVariant.SECONDARY_ALT
                        ApiBannerVariant.SECONDARY_ALT_2 -> BannerVariant.SECONDARY_ALT_2
                        ApiBannerVariant.TERTIARY -> BannerVariant.TERTIARY
                        ApiBannerVariant.TERTIARY_ALT -> BannerVariant.TERTIARY_ALT
                        ApiBannerVariant.NAPOLEON_PRIMARY -> BannerVariant.NAPOLEON_PRIMARY
                        ApiBannerVariant.NAPOLEON_SECONDARY -> BannerVariant.NAPOLEON_SECONDARY
                    }

                    // A missing link gives null deep link data. Otherwise the raw link is handed
                    // to DeepLinkParser.parse as it is.
                    val deepLinkData = data.link?.let { rawLink ->
                        DeepLinkParser.parse(rawLink)
                    }

                    // The start and end times are converted on their own, and a missing one stays
                    // null, so a banner can have only a start, only an end, or neither.
                    val activeDate = data.startTime?.let { TimeExtensions.toInstant(it) }
                    val inactiveDate = data.endTime?.let { TimeExtensions.toInstant(it) }

                    val users = data.users
                    // ALL_USERS in the list, a null list, and a list with neither LOGGED_IN nor
                    // LOGGED_OUT all give ALL_USERS. LOGGED_IN is checked first, so [LOGGED_OUT,
                    // LOGGED_IN] gives ONLY_LOGGED_IN.
                    val userRestriction = if (users != null && !users.contains(ApiBannerUser.ALL_USERS)) {
                        when {
                            users.contains(ApiBannerUser.LOGGED_IN) -> BannerUserRestriction.ONLY_LOGGED_IN
                            users.contains(ApiBannerUser.LOGGED_OUT) -> BannerUserRestriction.ONLY_GUEST
                            else -> BannerUserRestriction.ALL_USERS
                        }
                    } else {
                        BannerUserRestriction.ALL_USERS
                    }

                    // The arguments follow the constructor's order. The title, description,
                    // images, label and clip path are copied through without checks.
                    Banner(
                        id,
                        variant,
                        data.title,
                        data.description,
                        data.imageUrl,
                        data.promoBackgroundImage,
                        data.promoForegroundImage,
                        deepLinkData,
                        activeDate,
                        inactiveDate,
                        data.label,
                        data.imageClipPath,
                        userRestriction
                    )
                }

                (c as FlowCollector<Any?>).emit(models)
            }

            3 -> {
                val config = value as JackpotInputModel
                val repository = b as JackpotMapper
                // A null result from mapJackpots leaves both sections empty through the elvis
                // fallbacks below.
                val allJackpots = repository.mapJackpots(config, false)

                val feeds = config.feeds
                // Only the first location named exactly "home" is used. A null locations list, a
                // missing entry or a null id list all give an empty id list, so that section is
                // empty.
                val locationsHome = feeds.locations?.firstOrNull { it.name == "home" }?.jackpotIds ?: emptyList()
                val locationsHub = feeds.locations?.firstOrNull { it.name == "hub" }?.jackpotIds ?: emptyList()

                // This keeps the jackpots whose id is in the home list, in the order mapJackpots
                // returned them. An id listed twice in locationsHome still keeps the jackpot only
                // once.
                val filteredHome = allJackpots?.filter { jackpot ->
                    locationsHome.any { jackpot.id == it }
                } ?: emptyList()
                // JackpotOrderComparator does the final ordering, using the home id list and 0.
                val homeContent = filteredHome.sortedWith(JackpotOrderComparator(0, locationsHome))

                val filteredHub = allJackpots?.filter { jackpot ->
                    locationsHub.any { jackpot.id == it }
                } ?: emptyList()
                // The hub section is built the same way with 1 and the hub ids. A jackpot listed
                // in both locations appears in both sections.
                val hubContent = filteredHub.sortedWith(JackpotOrderComparator(1, locationsHub))

                val combined = JackpotSections(homeContent, hubContent)
                (c as FlowCollector<Any?>).emit(combined)
            }

            // Emits the new snapshot with the items that changed since the previous one.
            4 -> {
                // The tracker in b holds the previous snapshot's maps, so each result depends on
                // what was emitted before it.
                val newState = value as KeyedItemsSnapshot
                val jar = b as ItemChangeTracker

                // A key counts as changed when the tracker holds an unequal item for it or none at
                // all. Keys that disappeared produce nothing. For example, last {a=1, b=2} and new
                // {a=1, b=3, c=4} give [3, 4].
                val toCache = newState.primaryItems
                    .filter { (key, item) -> jar.lastPrimaryItems[key] != item }
                    .values
                    .toList()
                // Secondary items are compared with their own baseline in the same way, without
                // ever looking at the primary map.
                val toStore = newState.secondaryItems
                    .filter { (key, item) -> jar.lastSecondaryItems[key] != item }
                    .values
                    .toList()

                // The baseline is replaced only after both diffs are taken. Replacing it first
                // would make every item equal itself, and both change lists would always come out
                // empty.
                jar.lastPrimaryItems.clear()
                jar.lastPrimaryItems.putAll(newState.primaryItems)
                jar.lastSecondaryItems.clear()
                jar.lastSecondaryItems.putAll(newState.secondaryItems)

                // The emitted value carries the full new snapshot together with both change lists.
                val flattenedCaches = CoreExtensions.combine(Pair(newState, toCache), toStore)
                (c as FlowCollector<Any?>).emit(flattenedCaches)
            }

            // Rebuilds the client with the given interceptors added.
            5 -> {
                // The builder comes from the incoming client. Interceptors are added in array
                // order, and a new OkHttpClient is emitted from the builder.
                val builder = (value as OkHttpClient).newBuilder()
                // Each element is a non-null Interceptor. An empty array emits a client built from
                // the input's own settings with nothing added.
                val interceptors = b as Array<Interceptor>

                // addInterceptor appends after any interceptors the incoming client already
                // carried, so the new ones run after those.
                for (interceptor in interceptors) {
                    builder.addInterceptor(interceptor)
                }

                (c as FlowCollector<Any?>).emit(builder.build())
            }

            6 -> {
                // Wraps the client unchanged in a HttpClientHolder and emits it.
                val client = value as OkHttpClient
                (c as FlowCollector<Any?>).emit(HttpClientHolder(client))
            }

            7 -> {
                val rawFlags = value as Map<String, LDValue>

                // Any flag whose type index is not 1 to 4 becomes null and is dropped, including a
                // null type, which gives -1. The emitted list can therefore be shorter than the
                // map.
                val mappedFlags = rawFlags.mapNotNull { (flagKey, flagValue) ->
                    val type = flagValue.getType()
                    // Index of the value type in the compiled enum table, -1 when the type is missing.
                    val typeIndex = if (type == null) {
                        -1
                    } else {
                        if_.b_2.`$SwitchMap$com$launchdarkly$sdk$LDValueType`[type.ordinal]
                    }
                    when (typeIndex) {
                        1 -> BooleanFlag(flagKey, flagValue.booleanValue())
                        2 -> {
                            // A number that holds a whole value becomes an IntFlag, and any other
                            // number a DoubleFlag. For example, 3 gives IntFlag(key, 3) and 2.5
                            // gives DoubleFlag(key, 2.5).
                            if (flagValue.isInt()) {
                                IntFlag(flagKey, flagValue.intValue())
                            } else {
                                DoubleFlag(flagKey, flagValue.doubleValue())
                            }
                        }
                        3 -> StringFlag(flagKey, flagValue.stringValue())
                        // JSON values keep only their serialized text from toJsonString. The key
                        // comes last here, unlike the other flag types.
                        4 -> JsonFlag(String::class.java, flagValue.toJsonString(), flagKey)
                        else -> null
                    }
                }

                (c as FlowCollector<Any?>).emit(mappedFlags)
            }

            8 -> {
                val originalList = value as List<LocalizedItem>
                // b supplies the set of accepted codes, which are compared as Long values.
                val supportedLanguages = b as LanguageFilter
                // The language code is passed through toLongOrNull before the lookup. Items
                // with unsupported codes are dropped and the order is kept.
                val filteredList = originalList.filter {
                    // A code that is not a whole number gives null, so such an item is kept only
                    // if the supported set contains null.
                    supportedLanguages.supportedLanguages.contains(it.languageCode.toLongOrNull())
                }
                (c as FlowCollector<Any?>).emit(filteredList)
            }

            9 -> {
                val input = value as ScreenListInput
                val mapper = b as ScreenListMapper
                // The mapper builds the whole UI state, and this branch emits exactly one result
                // per input.
                val mappedState = mapper.toUiState(input)
                (c as FlowCollector<Any?>).emit(mappedState)
            }

            10 -> {
                val apiQuickLinks = value as ApiQuickLinks

                // A null quickLinks list gives an empty list. Unlike banners, no entry is dropped
                // here, and positions pass through unsorted.
                val quicklinks = apiQuickLinks.quickLinks?.map { data ->
                    val mappedDeepLink = data.deepLink?.let { rawLink ->
                        DeepLinkParser.parse(rawLink)
                    }
                    // Active and inactive dates are converted on their own, and a missing one
                    // stays null.
                    val activeDate = data.activeDate?.let { TimeExtensions.toInstant(it) }
                    val inactiveDate = data.inactiveDate?.let { TimeExtensions.toInstant(it) }

                    QuickLink(
                        data.position,
                        data.type,
                        data.label,
                        data.subLabel,
                        data.icon,
                        activeDate,
                        inactiveDate,
                        mappedDeepLink,
                        data.highlighted
                    )
                } ?: emptyList()

                (c as FlowCollector<Any?>).emit(quicklinks)
            }

            11 -> {
                // Entries whose key differs from the key in b are dropped silently. A matching
                // entry is forwarded as the same object, not a copy.
                if ((value as FeedCacheEntry).key == b as FeedKey) {
                    (c as FlowCollector<Any?>).emit(value)
                }
            }

            12 -> {
                val exploreData = value as FeedExplore

                // Only ticket content can produce an item. Every other content type, and every
                // ticket that cannot be completed, is dropped by mapNotNull.
                val mappedItems = exploreData.content.mapNotNull { feedContent ->
                    when (feedContent.type) {
                        FeedContentType.FEEDCONTENTTYPE_TICKET -> {
                            val users = exploreData.users
                            // Content whose feedTicket has a null ticket is treated as missing.
                            val content = feedContent.feedTicket?.takeIf { it.ticket != null }
                            // The author is the first user in the payload whose userId equals the
                            // ticket's userId. A ticket with no such user is dropped.
                            val author = content?.let { feedTicket ->
                                users.firstOrNull { it.userId == feedTicket.ticket?.userId }
                            }
                            val itemTicket = content?.ticket

                            if (content != null && author != null && itemTicket != null) {
                                // TicketMapper.mapApiTicket converts the API ticket, which is
                                // paired with its author. The comment count and copy count are
                                // copied from the content.
                                ExploreTicketItem(
                                    UserTicket(TicketMapper.mapApiTicket(itemTicket), author),
                                    content.ticketCommentsCount,
                                    content.ticketCopies
                                )
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }

                (c as FlowCollector<Any?>).emit(mappedItems)
            }

            13 -> {
                val domainFilters = value as List<ExploreFeedFilter>
                // b must hold a repository of the exact ExploreFeedRepository type, or the second
                // cast fails.
                val mapper = (b as ExploreFiltersSource).repository as ExploreFeedRepository

                // The emitted list has one ExploreFilterFeed per filter, in input order. Each one
                // holds its own flow from observeFilter wrapped in MappedFlow, along with the
                // filter and 1.
                val mappedFilters = domainFilters.map { filter ->
                    val filterFlow = mapper.filterFeedSource.observeFilter(filter)
                    ExploreFilterFeed(MappedFlow(filterFlow, 22), filter, 1)
                }

                (c as FlowCollector<Any?>).emit(mappedFilters)
            }

            14 -> {
                val exploreConfig = value as AppConfigState

                // Only an explore config with enabled exactly true is used, so a null flag counts
                // as off. Filters that ExploreFeedFilterParser.parse maps to null are dropped, and
                // a missing or disabled config gives an empty list.
                val filters = exploreConfig.config.exploreFeed
                    ?.takeIf { flag -> flag.enabled == true }
                    ?.filters
                    ?.mapNotNull { filter -> ExploreFeedFilterParser.parse(filter) }
                    ?: emptyList()

                (c as FlowCollector<Any?>).emit(filters)
            }

            15 -> {
                val exploreConfig = value as AppConfigState

                // This follows the same enabled rule as the filter list. A disabled config, a
                // missing default or an unparsed default emits null.
                val defaultFilter = exploreConfig.config.exploreFeed
                    ?.takeIf { flag -> flag.enabled == true }
                    ?.defaultFilter
                    ?.let { filter -> ExploreFeedFilterParser.parse(filter) }

                (c as FlowCollector<Any?>).emit(defaultFilter)
            }

            16 -> {
                // The value is forwarded unchanged only when b equals it. Otherwise nothing is
                // emitted.
                if (b as TrackedState == value as StateChange) {
                    (c as FlowCollector<Any?>).emit(value)
                }
            }

            17 -> {
                // A null channel emits null. Otherwise only the stream key, ingest URL and stream
                // id are kept.
                val apiInfo = value as VideoStreamChannel?

                val streamInfo = apiInfo?.let { data ->
                    StreamInfo(data.streamKey, data.ingestUrl, data.streamId)
                }

                (c as FlowCollector<Any?>).emit(streamInfo)
            }

            18 -> {
                val config = value as PostListInput
                val repo = b as PostListMapper
                // The mapped posts pass through PostListMapper.toItems, and the result's emptiness
                // decides the empty state below.
                val items = PostListMapper.toItems(repo.mapPosts(config))

                // The DeferredAction carrying repo, 14 and config is paired with items.isEmpty().
                // Whatever takeIfTrue returns is cast to a nullable EmptyScreenState and placed
                // beside the items.
                val emptyState = UiExtensions.takeIfTrue(
                    DeferredAction(repo, 14, config),
                    items.isEmpty()
                ) as EmptyScreenState?

                (c as FlowCollector<Any?>).emit(PostListUiState(ListUiState(items, emptyState)))
            }

            19 -> {
                // && stops early, so when the value is false, b is never cast and false is
                // emitted. A true value gives false only for DIRECT comments.
                val canCreate = value as Boolean &&
                    (b as CommentInputState).args.type != CommentsArgData.Type.DIRECT
                (c as FlowCollector<Any?>).emit(canCreate)
            }

            20 -> {
                val input = value as DetailsListInput
                val mapper = b as DetailsListMapper
                // The details screen state comes wholly from the mapper, with nothing added here.
                val output = mapper.toUiState(input)
                (c as FlowCollector<Any?>).emit(output)
            }

            21 -> {
                val input = value as FeedTabsInput
                val mapper = b as FeedTabsMapper

                val title = mapper.localizeSpannable("social.feed.tab_following.title")
                // The second tab depends on both input flags. If either is false, the decision
                // passes false to takeIfTrue.
                val showSecondTab = input.isEnabled && input.isAvailable
                // The list always has two slots, and the second is whatever takeIfTrue returns,
                // cast to a nullable FeedTab. The selected index is passed on without a range
                // check against the tabs.
                val tabs = arrayListOf(
                    TitleTab(title),
                    UiExtensions.takeIfTrue(DeferredMapping(8, mapper), showSecondTab) as FeedTab?
                )
                val output = TabsState(tabs, input.selectedIndex)

                (c as FlowCollector<Any?>).emit(output)
            }

            22 -> {
                val input = value as CommunitiesInput
                val mapper = b as CommunitiesMapper

                // Each promotion becomes one header mapped to its list, and toMap keeps the
                // input's order. Two entries with equal headers would keep only the later one.
                val mappedCommunities = input.communitiesByPromotion.map { (promo, communities) ->
                    val headerName = when (promo) {
                        CommunityPromotion.HOT -> "social.communities.popular"
                        CommunityPromotion.NEW -> "social.communities.new"
                        CommunityPromotion.DOMESTIC -> "social.communities.domestic"
                        CommunityPromotion.OTHER -> "social.communities.other"
                    }

                    val promoHeader = CommunityHeader(mapper.localize(headerName), promo)

                    val communityList = communities.map { comm ->
                        val imageUrl = UrlUtils.resolveUrl(input.imageBaseUrl, comm.imagePath)
                        // Only a positive count is shown as a number. For example, 3 fills the
                        // formatted key with "3", while 0 or below uses the no-messages text.
                        val unreadMessages = if (comm.newMessagesCount > 0) {
                            mapper.localizeFormatted(
                                "social.communities.x_new_messages",
                                comm.newMessagesCount.toString()
                            ).toString()
                        } else {
                            mapper.localize("social.communities.no_messages")
                        }

                        CommunityItem(comm.id, imageUrl, comm.name, unreadMessages)
                    }

                    Pair(promoHeader, communityList)
                }.toMap()

                // The request and feedback items are built on every emission from fixed keys and
                // do not depend on the input.
                val reqCommunity = RequestCommunityItem(
                    mapper.localize("social.communities.request_title"),
                    mapper.localize("social.communities.request_p")
                )
                val helpFeedback = FeedbackItem(
                    mapper.localize("social.communities.feedback_title"),
                    mapper.localize("social.communities.feedback_p")
                )

                // The refresh flag is copied from the input so the state shows whether a refresh
                // is running.
                val output = CommunitiesUiState(mappedCommunities, reqCommunity, helpFeedback, input.isRefreshing)

                (c as FlowCollector<Any?>).emit(output)
            }

            23 -> {
                val input = value as InviteInput
                val mapper = b as InviteMapper

                // The sender name is used only when the dynamic link is present and supported.
                // Otherwise a localized fallback is used.
                val deepLinkStr = input.dynamicLink
                    ?.takeIf { link -> DynamicLinkExtensions.isSupported(link) }
                    ?.let { link -> DynamicLinkExtensions.getSenderName(link) }
                    ?: mapper.localizeSpannable("label_ticket_details_your_friend")

                val titleStr = mapper.localizeSpannableFormatted("label_social_platform_login_invite_title", deepLinkStr)

                val titleSpan = SpannableStringBuilder(titleStr)
                // The span is applied to the same text that was put into the title, so it always
                // covers exactly the sender name or the fallback.
                SpanUtils.applySpans(titleSpan, SpanSpec(deepLinkStr, mapper.typeface))

                val inviteFriendDesc = mapper.localizeSpannable("label_social_onboarding_invite_friend_description")
                val subtitleInvite = mapper.localizeSpannable("label_social_onboarding_invite_login")

                val regParam1 = mapper.localizeSpannable("label_social_onboarding_invite_register_param_1")
                // regParam1 is both inserted into the full text and passed as the span target
                // below, so the styling lands on that inserted part.
                val regFullStr = mapper.localizeSpannableFormatted("label_social_onboarding_invite_register_full", regParam1)
                val regStrSpan = SpannableStringBuilder(regFullStr)

                // The resolved color, with the typeface, is applied only to regParam1 and not to
                // the rest of the register text.
                val linkColor = mapper.attributeResolver.resolveColor(2130969387)
                SpanUtils.applySpans(regStrSpan, SpanSpec(regParam1, mapper.typeface, linkColor))

                // The photo URL is taken only from a supported link. User deep link data gives its
                // own photo URL, a ticket link gives its user's photo URL if there is one, and
                // anything else gives null.
                val extractedPhotoUrl = input.dynamicLink
                    ?.takeIf { link -> DynamicLinkExtensions.isSupported(link) }
                    ?.let { link ->
                        when (val dlData = link.deepLinkData) {
                            is UserDeepLinkData -> dlData.userPhotoUrl
                            is TicketDeepLinkData -> dlData.user?.userPhotoUrl
                            else -> null
                        }
                    }

                val finalOutput = InviteUiState(titleSpan, inviteFriendDesc, subtitleInvite, regStrSpan, extractedPhotoUrl)

                (c as FlowCollector<Any?>).emit(finalOutput)
            }

            24 -> {
                val input = value as ChallengeDetailsInput
                val mapper = b as ChallengeDetailsMapper

                // The header and the rows are built from the same standings and number format, and
                // only the header also gets the localizer.
                val header = mapper.standingsMapper.mapHeader(input.standings, input.numberFormat, mapper.localizer)
                val rows = mapper.standingsMapper.mapRows(input.standings, input.numberFormat)
                val title = mapper.localize(input.title)

                // The title is localized from the input's title key and placed between the header
                // and the rows.
                val output = ChallengeDetailsUiState(header, title, rows)

                (c as FlowCollector<Any?>).emit(output)
            }

            25 -> {
                val input = value as ChallengeSummary
                val mapper = b as ChallengeSummaryMapper

                // Both column titles are read from the mapper's current values and must be
                // strings, or the cast fails.
                val firstColumn = mapper.firstColumnTitle.value as String
                val secondColumn = mapper.secondColumnTitle.value as String
                val stats = mapper.localize(input.nameKey)
                // The localized name and the model from summaryMapper complete the state, and the
                // input is not otherwise changed.
                val nextMatch = mapper.summaryMapper.toUiModel(input)

                val output = ChallengeSummaryUiState(firstColumn, secondColumn, stats, nextMatch)

                (c as FlowCollector<Any?>).emit(output)
            }

            26 -> {
                val input = value as PastChallenge
                val stringHelper = (b as PastChallengeMapper).localizer

                val titleStr = stringHelper.getFormattedString(input.name.value)
                // This combines the two localized values into "name (type)". For example, a name
                // of "Spring Cup" and a type of "Weekly" give "Spring Cup (Weekly)".
                val challengeName = "$titleStr (${stringHelper.getFormattedString(input.type.value)})"
                val label = stringHelper.getString("social.leaderboard.challenge.history.selection.label")

                // The division id becomes the item's identifier, next to a fixed label and the
                // combined name.
                val finalOut = PastChallengeItem(input.divisionId.value, label, challengeName)

                (c as FlowCollector<Any?>).emit(finalOut)
            }

            27 -> {
                val input = value as IxteNiaInput
                val mapper = b as IxteNiaMapper

                // This when is used as a value, so it compiles only because NoRoundInput and
                // ActiveChallengeInput cover every IxteNiaInput.
                val out = when (input) {
                    is NoRoundInput -> {
                        // The action button depends on input.showAction: DeferredMapping(15,
                        // mapper) and that flag go to takeIfTrue, and the result may be null.
                        val actionButton = UiExtensions.takeIfTrue(DeferredMapping(15, mapper), input.showAction) as ActionButton?

                        NoRoundUiState(
                            mapper.localize("social.leaderboard.leagues_no_round_title"),
                            mapper.localize("social.leaderboard.leagues_no_round"),
                            actionButton
                        )
                    }
                    is ActiveChallengeInput -> {
                        val activeHeader = SectionHeader(mapper.localize("social.leaderboard.challenge.list.active.title"))

                        // The widget always uses the PROFILE screen, whoever the user is. The
                        // current-user flag and the number format come from the input.
                        val widget = mapper.widgetMapper.mapWidget(
                            IxteNiaInputModel(
                                input.user,
                                input.challenge,
                                IxteNiaUiStateMapperInputModel.Screen.PROFILE,
                                input.numberFormat,
                                input.isCurrentUser
                            )
                        )

                        val rulesContent = TitledText(
                            mapper.localize("social.leaderboard.info_title"),
                            mapper.localize("social.leaderboard.banner_rules.description")
                        )

                        val rawUrl: String? = input.challenge.wiki.value
                        // A missing wiki value gives an empty string, and an absolute URL is used
                        // as it is. A relative value is appended to toBaseUrl(domain) after
                        // "nativewiki/", with no separator added here.
                        val webUrl = if (rawUrl == null) {
                            ""
                        } else if (!UrlUtils.isAbsoluteUrl(rawUrl)) {
                            "${UrlUtils.toBaseUrl(input.domain)}nativewiki/$rawUrl"
                        } else {
                            rawUrl
                        }

                        val webBrowserTitle = mapper.localize("social.leaderboard.info_browser_title")
                        val rules = ChallengeInfoUiModel(rulesContent, webUrl, webBrowserTitle)

                        val nextRound = input.challenge.challenge.nextChallenge
                        // The upcoming section exists only when the challenge has a next
                        // challenge, and its name and description are localized as keys.
                        val nextChallenge = if (nextRound != null) {
                            val upcomingHeader = SectionHeader(mapper.localize("social.leaderboard.challenge.list.upcoming.title"))
                            val txt = TitledText(
                                mapper.localize(nextRound.name.value),
                                mapper.localize(nextRound.description.value)
                            )
                            UpcomingChallengeUiModel(upcomingHeader, txt)
                        } else {
                            null
                        }

                        val mainPanel = ActiveChallengeUiModel(activeHeader, widget, rules, nextChallenge)

                        val selected = input.pastChallenge
                        val prev = input.pastStandings

                        // The previous-challenge section needs both the selected past challenge
                        // and its standings. If either is missing, it is null.
                        val leaderboard = if (selected != null && prev != null) {
                            val previousHeader = SectionHeader(mapper.localize("social.leaderboard.challenge.list.previous.title"))
                            val title = selected.name.value.let { mapper.localize(it) }
                            val description = selected.type.value.let { mapper.localize(it) }

                            val timeZone = TimeZone.currentSystemDefault()
                            // The date is converted with the device's current time zone before
                            // being formatted as "dd MMM, yyyy".
                            val dateDescription = mapper.localizeFormatted(
                                "social.leaderboard.challenge.history.selection.description",
                                UiExtensions.formatDate(selected.end.toLocalDateTime(timeZone), "dd MMM, yyyy")
                            )

                            // The standings use the same number format as the active widget.
                            val standings = mapper.standingsMapper.mapStandings(prev, input.numberFormat, mapper.localizer)
                            PastChallengeUiModel(
                                previousHeader,
                                PastChallengeDetails(title, description, dateDescription, standings)
                            )
                        } else {
                            null
                        }

                        // An active input always yields the main panel, and the leaderboard may be
                        // null.
                        ActiveChallengeUiState(mainPanel, leaderboard)
                    }
                }

                (c as FlowCollector<Any?>).emit(out)
            }

            28 -> {
                val input = value as ItemsListInput
                val mapper = b as ItemsListMapper
                val output = mapper.toUiState(input)
                (c as FlowCollector<Any?>).emit(output)
            }

            else -> {
                // Every selector not matched above ends here, so the value must be an AvatarInput.
                val input = value as AvatarInput

                val imageUrl = input.imageUrl
                // A null or blank image URL gives null. The host argument depends only on whether
                // imageHost is null, not on its value.
                val fullUrl = if (imageUrl != null && !imageUrl.isBlank()) {
                    CoreExtensions.joinUrl(
                        if (input.imageHost != null) "https://images.example" else null,
                        imageUrl
                    )
                } else {
                    null
                }

                // A hidden avatar, or a URL that is missing or blank, falls back to DefaultAvatar.
                // For example, a visible input with a non-blank path gives a RemoteAvatar with the
                // joined URL.
                val avatar = if (!input.isHidden && fullUrl != null && !fullUrl.isBlank()) {
                    RemoteAvatar(fullUrl)
                } else {
                    DefaultAvatar
                }

                (c as FlowCollector<Any?>).emit(avatar)
            }
        }
    }
}
