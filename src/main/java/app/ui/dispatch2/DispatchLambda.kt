/*
 * Implements a single Function1 whose behaviour is chosen by the integer arity. invoke switches on
 * arity, casts target, argument and its own parameter to the types that case expects, and then
 * either does the work inline or forwards to one of five helper methods, which switch on arity
 * again. The return value also depends on arity: a copied LiveState for 3 and 4, a Boolean for 8
 * and 9, a new SportPagerState for 10, a copied EditProfileState for 19, and Unit for every other
 * case. Instances hold no mutable fields, and if arity does not match the runtime types, the call
 * fails with a cast exception.
 */
package app.ui.dispatch2

import android.view.View

import cardlist.CardListItem
import cardlist.CardListViewHolder

import cardmodels.CardUiModel

import cards.CardViewHolder

import challenge.ChallengeState

import challengeui.ChallengeItemKey

import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.live.model.LiveState
import com.norrivia.offer.feature.match.models.SportPullFilter
import com.norrivia.offer.feature.sport.pager.model.SportCalendarPage
import com.norrivia.offer.feature.sport.pager.model.SportPage
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import com.norrivia.offer.feature.sport.state.model.SportPagerState
import com.norrivia.social.data.data.communities.model.CommunityPromotion
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.feature.app.editprofile.model.EditProfileState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

import communities.CommunitiesState
import communities.CommunitySection

import communitygrid.GridLambdas

import composelambdas.BoundContentLambda

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

import editprofile.EditProfileViewModel

import entries.EntryUiModel

import eventrows.EventRowItem

import feed.FeedState

import feedui.FeedItemKey

import geometry.Sizes

import androidx.compose.ui.graphics.Brush

import hub.HubFragment

import hubtabs.HubTab
import hubtabs.PrimaryTab
import hubtabs.PrimaryTabSelected
import hubtabs.SecondaryTab
import hubtabs.SecondaryTabSelected

import indexedlambdas.IndexedContentLambda
import indexedlambdas.IndexedLambda

import keylambdas.ItemKeyLambda

import lazygrid.GridScope
import lazygrid.GridScopeImpl

import lazylist.ListScope
import lazylist.ListScopeImpl

import listing.ListingItem
import listing.ListingOpenAction

import listingscreen.ListingFragment
import listingscreen.ListingPresenter

import livegroups.LiveGroupItem

import livesport.LiveSportItem

import navigation.SelectionNavigator

import news.NewsContent
import news.NewsEmpty
import news.NewsScreenState
import news.NewsSection

import newsrow.NewsRowContentType
import newsrow.NewsRowKey

import org.joda.time.DateTime

import overview.OverviewState

import picks.PicksFragment
import picks.PicksPresenter

import profileitems.ActionItem
import profileitems.ChipItem
import profileitems.DetailItem
import profileitems.SectionItem

import profilelist.ProfileItemsAdapter
import profilelist.ProfileItemsController
import profilelist.ProfileListLambda

import app.headerfilter.FilterOption as PullFilter

import ranking.RankingContent

import rankingui.RankingItemKey

import rowlambdas.RowContentLambda

import runtime.ComposableLambda

import selection.SelectionViewModel

import selectionitems.SelectionItemState

import selectionlist.SelectionListFragment
import selectionlist.SelectionListPresenter
import selectionlist.SelectionListView

import selectionrows.SelectionGridViewHolder
import selectionrows.SelectionRowViewHolder

import model.SelectionItem

import snapshots.ValueState

import social.error.SocialException

import sportpager.SportPagerLambda
import app.sport.store.SportStateHolder as SportPagerViewModel

import teamlist.TeamListViewHolder

import teamnav.TeamDetailsTarget

import uiutils.UiExtensions

import uilambdas.CallbackLambda
import uilambdas.ContentLambda
import uilambdas.ContentTypeLambda

/**
 * Shared one-argument function; [arity] selects which captured behaviour runs
 * with [target] and [argument].
 */
class DispatchLambda(
    val target: Any?,
    val arity: Int,
    val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Reached from invoke with arity 3 or 4. Both paths first take a copy through LiveState.copyOf
     * and write only into maps reached through that copy, then return the copy. Arity 3 records a
     * pull filter for a sport, and any other arity toggles the collapsed flag of one live group.
     */
    fun updateLiveState(state: LiveState): LiveState {
        when (arity) {
            3 -> {
                val updated = LiveState.copyOf(state, null, 7)
                val item = target as LiveSportItem
                val pullFilter = argument as PullFilter
                val sportId = item.sport.id
                // The argument must be a SportPullFilter whose filter is a
                // MatchListPullFilterType; any other value fails here before the map is touched.
                val type = (pullFilter as SportPullFilter).filter as MatchListPullFilterType
                updated.pullFilters.put(sportId, type)
                return updated
            }
            else -> {
                val updated = LiveState.copyOf(state, null, 7)
                val groupId = target as Int?
                val group = argument as LiveGroupItem
                val collapsedGroups = updated.collapsedGroups
                // A null here means no toggle has been stored for this id yet. The id itself may
                // be null, because target is cast to Int?. For example, with nothing stored and a
                // header that reports collapsed, false is stored; on the next call the stored
                // false is read and true is stored.
                val current = collapsedGroups.get(groupId)
                // Toggle the stored state, falling back to the group's own collapsed flag
                collapsedGroups.put(groupId, !(current ?: group.header.isCollapsed()))
                return updated
            }
        }
    }

    /**
     * Reached with arity 8 or 9, and both checks must hold. Arity 8 takes both bounds from
     * DateTime values held in target and argument. Any other arity takes one bound from the date
     * of a SportEventsState in target and the other from the DateTime in argument.
     */
    fun isInRange(time: DateTime): Boolean {
        return when (arity) {
            8 -> time.a(target as DateTime) && time.c((argument as DateTime).y(1))
            else -> time.c((target as SportEventsState).date) && time.a((argument as DateTime).v(1))
        }
    }

    /**
     * Reached with arity 5, 26 or 27. Arity 27 has no case of its own, so it falls into the else
     * branch and opens the ListingItem held in argument.
     */
    fun onPositionSelected(position: Int) {
        when (arity) {
            5 -> {
                val presenter = (target as PicksFragment).presenter()
                val entry = argument as EntryUiModel
                (presenter as PicksPresenter).onEntryClick(entry)
            }
            26 -> {
                // The tab may be null or another HubTab subtype, and in either case no action is
                // sent.
                val tab = target as HubTab?
                if (tab is PrimaryTab) {
                    (argument as HubFragment).viewModel().onAction(PrimaryTabSelected.INSTANCE)
                } else if (tab is SecondaryTab) {
                    (argument as HubFragment).viewModel().onAction(SecondaryTabSelected.INSTANCE)
                }
            }
            else -> {
                val presenter = (target as ListingFragment).presenter()
                val action = ListingOpenAction((argument as ListingItem).data.id)
                (presenter as ListingPresenter).onAction(action)
            }
        }
    }

    /**
     * Reached with arity 6 and 13 to 18. Arity 18 has no case of its own and lands in the else
     * branch, which reports the CardListItem's id and type to the holder's listener.
     */
    fun onViewClick(view: View) {
        when (arity) {
            6 -> (target as CardViewHolder).onClick.invoke(argument as CardUiModel)
            13 -> (target as ProfileItemsController).onSectionClick(argument as SectionItem)
            // Here target is treated as a bare one-argument function and receives the SectionItem
            // directly.
            14 -> (target as Function1<Any?, Any?>).invoke(argument as SectionItem)
            15 -> {
                val onActionClick = (target as ProfileItemsAdapter).onActionClick
                val item = argument as ActionItem
                // Both the primary and the secondary value of the action item are passed, in that
                // order, to the adapter's two-argument callback.
                onActionClick.invoke(item.primary, item.secondary)
            }
            16 -> (target as ProfileItemsAdapter).onDetailClick.invoke((argument as DetailItem).payload)
            17 -> (target as ProfileItemsAdapter).onChipClick.invoke((argument as ChipItem).payload)
            else -> {
                val listener = (target as CardListViewHolder).listener
                val item = argument as CardListItem
                listener.onCardClick(item.itemId, item.itemType)
            }
        }
    }

    /**
     * Reached with arity 12 and 21 to 25. Arity 25 has no case of its own and builds the challenge
     * list in the else branch. Each case adds items to the scope in the order the rows should
     * appear.
     */
    fun buildLazyContent(scope: ListScope) {
        when (arity) {
            12 -> UiExtensions.addItems(scope, (target as OverviewState).items, argument as Function1<*, *>)
            21 -> {
                val state = target as NewsScreenState
                val section = state.section
                // The label and content items, keyed "news label" and "news content", are added
                // only when the state has a section. The content item's click callback wraps the
                // caller's function.
                if (section != null) {
                    val onEvent = argument as Function1<*, *>
                    val callback = CallbackLambda(23, onEvent)
                    val label = ContentLambda(21, section)
                    ListScope.item(scope, "news label", ComposableLambda(label, true, -126133673), 2)
                    val content = BoundContentLambda(section, 12, callback)
                    ListScope.item(scope, "news content", ComposableLambda(content, true, 1494015232), 2)
                }
                val content = state.content
                // NewsContent adds an untitled title item followed by one entry per content item,
                // through a callback chain that wraps the original function twice. NewsEmpty adds
                // a single placeholder item. Any other content adds nothing after the section
                // items.
                if (content is NewsContent) {
                    val callback = CallbackLambda(24, argument as Function1<*, *>)
                    val title = ContentLambda(20, content)
                    ListScope.item(scope, null, ComposableLambda(title, true, -1736470630), 3)
                    UiExtensions.addItems(scope, content.items, CallbackLambda(25, callback))
                } else if (content is NewsEmpty) {
                    val empty = BoundContentLambda(content, 11, argument as Function1<*, *>)
                    ListScope.item(scope, null, ComposableLambda(empty, true, 603281499), 3)
                }
            }
            22 -> {
                val articles = (target as NewsSection).articles
                val key = NewsRowKey.INSTANCE
                val onClick = argument as Function1<*, *>
                val contentType = NewsRowContentType.INSTANCE
                val size = articles.size
                // The key and content-type lambdas each receive the full article list plus a
                // per-row helper, so they can work out values by index. The scope then registers
                // exactly articles.size rows.
                val keyLambda = IndexedLambda(14, articles, key)
                val typeLambda = IndexedLambda(15, articles, contentType)
                val itemContent = RowContentLambda(5, articles, onClick)
                val content = ComposableLambda(itemContent, true, -632812321)
                (scope as ListScopeImpl).items(size, keyLambda, typeLambda, content)
            }
            23 -> {
                val feed = target as FeedState
                val onClick = argument as Function1<*, *>
                // The feed header is added before the rows, so it always stays first even when
                // feed.items is empty.
                val header = BoundContentLambda(feed, 13, onClick)
                ListScope.item(scope, null, ComposableLambda(header, true, 1908852609), 3)
                val items = feed.items
                val key = FeedItemKey.INSTANCE
                val size = items.size
                val keyLambda = ItemKeyLambda(2, items, key)
                val typeLambda = ContentTypeLambda(18, items)
                // The row content receives both the item list and the whole FeedState alongside
                // the click function.
                val itemContent = IndexedContentLambda(items, onClick, feed)
                val content = ComposableLambda(itemContent, true, -1091073711)
                (scope as ListScopeImpl).items(size, keyLambda, typeLambda, content)
            }
            24 -> {
                val entries = (target as RankingContent).entries
                val key = RankingItemKey.INSTANCE
                val onClick = argument as Function1<*, *>
                val size = entries.size
                val keyLambda = ItemKeyLambda(3, entries, key)
                val typeLambda = ContentTypeLambda(19, entries)
                val itemContent = RowContentLambda(6, entries, onClick)
                val content = ComposableLambda(itemContent, true, -1091073711)
                (scope as ListScopeImpl).items(size, keyLambda, typeLambda, content)
            }
            else -> {
                val challenge = target as ChallengeState
                // The challenge list is built as a header, then a summary bound to the click
                // function, then one row per entry. The summary and every row share the same click
                // function.
                val header = ContentLambda(22, challenge)
                ListScope.item(scope, null, ComposableLambda(header, true, 357697161), 3)
                val onClick = argument as Function1<*, *>
                val summary = BoundContentLambda(challenge, 15, onClick)
                ListScope.item(scope, null, ComposableLambda(summary, true, -830982080), 3)
                val entries = challenge.entries
                val key = ChallengeItemKey.INSTANCE
                val size = entries.size
                val keyLambda = ItemKeyLambda(4, entries, key)
                val typeLambda = ContentTypeLambda(20, entries)
                val itemContent = IndexedContentLambda(entries, challenge, onClick, 3)
                val content = ComposableLambda(itemContent, true, -1091073711)
                (scope as ListScopeImpl).items(size, keyLambda, typeLambda, content)
            }
        }
    }

    /**
     * Dispatches on arity as described at the top. Any arity not listed, including negative ones
     * and values above 28, ends up in onSelection.
     */
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0, 1, 2 -> {
                onSelection(p1 as SelectionViewModel)
                Unit
            }
            3, 4 -> updateLiveState(p1 as LiveState)
            5 -> {
                onPositionSelected((p1 as Number).toInt())
                Unit
            }
            6 -> {
                onViewClick(p1 as View)
                Unit
            }
            7 -> {
                val drawScope = p1 as DrawScope
                // The angle is read from the ValueState on each draw call, so the rotation follows
                // the current value every time this runs.
                val angle = ((target as ValueState).value as Number).toFloat()
                val brush = argument as Brush
                val center = drawScope.center()
                val drawContext = drawScope.drawContext()
                // The size is captured before drawing and written back after the restore, leaving
                // the draw context as it was found.
                val previousSize = drawContext.size()
                // Draw the circle rotated around the center, then restore the canvas
                drawContext.canvas().save()
                drawContext.transform.rotate(center, angle)
                drawScope.drawCircle(
                    brush,
                    Sizes.minDimension(drawScope.size()),
                    drawScope.center(),
                    1.0f,
                    Fill.INSTANCE,
                    null,
                    5,
                )
                drawContext.canvas().restore()
                drawContext.setSize(previousSize)
                Unit
            }
            8, 9 -> isInRange(p1 as DateTime)
            10 -> {
                val state = p1 as SportPagerState
                // This is true only when target is a SportCalendarPage, and a null page gives
                // false. The new state keeps the incoming position and replaces only the calendar
                // value with whatever runIf returns.
                val isCalendar = (target as SportPage?) is SportCalendarPage
                val showCalendar =
                    UiExtensions.runIf(SportPagerLambda(argument as SportPagerViewModel, 2), isCalendar) as Boolean?
                SportPagerState(state.position, showCalendar)
            }
            11 -> {
                val checked = p1 as Boolean
                val view = (target as SelectionListPresenter).view as SelectionListView
                val id = (argument as SelectionItem).id
                (view as SelectionListFragment).setSelectionEnabled(id, !checked)
                Unit
            }
            12 -> {
                buildLazyContent(p1 as ListScope)
                Unit
            }
            13, 14, 15, 16, 17, 18 -> {
                onViewClick(p1 as View)
                Unit
            }
            19 -> {
                val state = p1 as EditProfileState
                val mapper = (target as EditProfileViewModel).mapper
                val error = argument as Throwable?
                val tagTaken = error is SocialException && error.type == SocialErrorType.USER_TAG_ALREADY_EXISTS
                EditProfileState.copyOf(
                    state, null, null, null, null,
                    UiExtensions.runIf(ProfileListLambda(4, mapper), tagTaken) as CharSequence?,
                    15,
                )
            }
            20 -> {
                val gridScope = p1 as GridScope
                val communitiesState = target as CommunitiesState
                val sections = communitiesState.sections
                val onClick = argument as Function1<*, *>
                // For each section entry, the header item is added before that section's items, so
                // sections and their rows alternate in map iteration order. The promotion is
                // passed twice to the header item.
                for (entry in (sections as Map<*, *>).entries) {
                    val section = entry.key as CommunitySection
                    val items = entry.value as List<*>
                    val promotion: CommunityPromotion = section.promotion
                    val headerSpan = GridLambdas.HEADER_SPAN
                    val header = ContentLambda(19, section)
                    val headerContent = ComposableLambda(header, true, -1433663484)
                    val grid = gridScope as GridScopeImpl
                    grid.item(promotion, headerSpan, promotion, headerContent)
                    val itemKey = GridLambdas.ITEM_KEY
                    val itemSpan = GridLambdas.ITEM_SPAN
                    val size = items.size
                    val keyLambda = IndexedLambda(10, items, itemKey)
                    val spanLambda = IndexedLambda(11, items, itemSpan)
                    val itemContent = RowContentLambda(4, items, onClick)
                    grid.items(size, keyLambda, spanLambda, ComposableLambda(itemContent, true, 699646206))
                }
                // The footer is added once, after all sections, so an empty map produces a grid
                // that holds only the footer.
                val footerSpan = GridLambdas.FOOTER_SPAN
                val footer = BoundContentLambda(communitiesState, 10, onClick)
                val footerContent = ComposableLambda(footer, true, 602251327)
                (gridScope as GridScopeImpl).item(null, footerSpan, null, footerContent)
                Unit
            }
            21, 22, 23, 24, 25 -> {
                buildLazyContent(p1 as ListScope)
                Unit
            }
            26, 27 -> {
                onPositionSelected((p1 as Number).toInt())
                Unit
            }
            28 -> {
                val data = p1 as TeamDetailsArgsData
                val onTeamClick = (target as TeamListViewHolder).onTeamClick
                // The target is built from the team id, name and sport id, in that order.
                onTeamClick.invoke(
                    TeamDetailsTarget(data.teamInfo.teamId, data.teamInfo.teamName, data.teamInfo.sportId)
                )
                Unit
            }
            else -> {
                onSelection(p1 as SelectionViewModel)
                Unit
            }
        }
    }

    /**
     * Arities 0 to 2 forward the selection to a function or view holder callback together with the
     * argument. Every other arity uses a SelectionItemState held in target.
     */
    fun onSelection(selectionViewModel: SelectionViewModel) {
        when (arity) {
            0 -> (target as Function2<Any?, Any?, Any?>).invoke(selectionViewModel, (argument as EventRowItem).payload)
            1 -> (target as SelectionRowViewHolder).onSelectionClick.invoke(selectionViewModel, argument)
            2 -> (target as SelectionGridViewHolder).onSelectionClick.invoke(selectionViewModel, argument)
            else -> {
                val item = target as SelectionItemState
                val onClick = item.onClick
                // The item's own onClick is optional, and navigation to the selection happens
                // whether or not it is set.
                if (onClick != null) {
                    onClick.invoke()
                }
                SelectionNavigator.openSelection(argument as SelectionNavigator, selectionViewModel, item.source)
            }
        }
    }
}
