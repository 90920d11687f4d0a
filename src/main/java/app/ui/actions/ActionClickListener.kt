/*
 * Routes clicks from many unrelated views through one View.OnClickListener. The branch number
 * chosen at construction selects a case in onClick, and arg1 to arg3 are cast to the types that
 * case expects. A branch that does not match its argument types fails with a ClassCastException at
 * click time, not at construction. Most cases take state captured at bind time and pass it to a
 * holder callback, presenter or navigator. Several friend-list cases first work out the clicked
 * item's position among non-common adapter items for analytics.
 */
package app.ui.actions

import adapter.AdapterItemWrapper
import adapter.BaseAdapter2
import analytics.SocialAnalyticsMapper
import analyticsdata.AnalyticsData
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.offer.odds.OfferUiUtils
import odds.state.BaseSelectionUiState
import betgroup.BetGroupInfoUiState
import betgroup.SelectionUiState
import binding.ContentView
import binding.UserInfoBinding
import app.bonus.ui.BonusFooterUiModel
import app.bonus.ui.BonusFooterUiModelWrapper
import app.bonus.ui.BonusFooterViewHolder
import app.bonus.ui.BonusRestrictionUiModel
import app.bonus.ui.BonusRestrictionViewHolder
import bonusdialog.BonusDialogUiModel
import callbacks.IdAction
import app.jalvedor.ChatStateStore
import statsmapper.CollectionUtils
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.view.input.NorriviaTextAmountInputView
import com.norrivia.offer.data.remote.sse.IdFunction
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import com.norrivia.survey.ui.view.MoodView
import com.norrivia.survey.ui.view.RatingView
import app.async.CommonUtils
import app.cup.CupAnimatorListener
import app.cup.CupViewHolder
import app.cup.CupViewModel
import databinding.ItemCupBinding
import databinding.ItemStatsFooterBinding
import deeplink.DeepLinkNavigator
import dialogs.AlertDialogHandle
import events.FriendActionClickEvent
import events.FriendProfileClickEvent
import friendbutton.InflaterFunction
import app.social2.SocialFriendItem
import friendlist.FriendListViewHolder
import friends.ui.FriendViewModelMatchPredicate
import friendmodel.FriendViewModel
import friendrow.FriendItemMatcher
import friendrow.SocialFriendViewHolder
import friends.SocialFriendsPresenter
import highlights.StatsView
import highlightsmodel.HighlightItem
import highlightsmodel.HighlightsBlockModel
import inbox.InboxInteractor
import inboxmodel.LoadImageOptions
import inboxui.InboxPresenter
import inbox.InboxMessageViewHolder
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import keyboard.KeyboardUtils
import logging.Logger
import logging.LoggerConsumer
import moneytransfer.ExpandableItem
import moneytransfer.MoneyTransferView
import navigator.ScreenNavigator
import app.feature.dispatch.NotificationListener
import app.feature.dispatch.SocialPresenter
import observer.CompletableCallbackObserver
import app.promotion.ui.PromotionFooterUiModel
import app.promotion.ui.PromotionFooterUiModelWrapper
import app.promotion.ui.PromotionFooterViewHolder
import app.social.ticket.AnimationListenerRegistry
import app.social.ticket.ReactionActionListener
import app.social.ticket.TicketReactionViewHolder
import jersey.DisposableUtils
import selection.SelectionClickAction
import dorranix.ui.SimpleStatisticViewHolder
import stats.view.StatsPresenter
import surveymodel.MoodSelection
import surveymodel.RatingSelection
import tasks.DelayedRunnable
import tickets.TicketItem

/**
 * Keeps no state beyond the four constructor values, so one instance serves one click case; the
 * untyped args only mean something together with branch.
 */
class ActionClickListener(val branch: Int, val arg1: Any?, val arg2: Any?, val arg3: Any?) : View.OnClickListener {

    /**
     * Reorders its arguments so listener becomes arg1, state arg2 and uiState arg3, the layout
     * that branches 1 and 2 cast from.
     */
    constructor(state: BaseSelectionUiState, listener: Function1<*, *>?, uiState: BaseSelectionUiState, branch: Int) :
        this(branch, listener, state, uiState)

    override fun onClick(v: View) {
        when (branch) {
            0 -> {
                // The callback is nullable; when it is absent the dialog is still dismissed.
                val onPageSelected = arg1 as ((Int) -> Unit)?
                val binding = arg2 as ContentView
                val alertDialog = arg3 as AlertDialogHandle
                // currentItem is read before dismissing, so the callback gets the page shown at
                // click time, e.g. 2 when the third page is visible.
                onPageSelected?.invoke((binding.viewPagerView as ViewPager2).currentItem)
                alertDialog.dismiss()
            }
            1 -> {
                val state = arg2 as BetGroupInfoUiState
                val listener = arg1 as Function1<*, *>?
                val uiState = arg3 as BetGroupInfoUiState
                // The click action is built from the bet group state and handed to invokeIf
                // together with isClickable, which gates the listener.
                CommonUtils.invokeIf(SelectionClickAction(listener, 2, uiState), state.isClickable)
            }
            2 -> {
                val state = arg2 as SelectionUiState
                val listener = arg1 as Function1<*, *>?
                val uiState = arg3 as SelectionUiState
                // Unlike branch 1, a selection that is expandable but not clickable also passes
                // the gate.
                CommonUtils.invokeIf(SelectionClickAction(listener, 3, uiState), state.isClickable || state.isExpandable)
            }
            3 -> {
                // The registry is expected to be the TicketReactionViewHolder itself; any other
                // implementation fails the cast below.
                val animationListener = arg1 as AnimationListenerRegistry
                val actionListener = arg2 as ReactionActionListener
                val newUiState = arg3 as TicketItem
                // Ignore clicks while the reaction animation is running
                if (!(animationListener as TicketReactionViewHolder).isAnimating) {
                    actionListener.onReactionClick(newUiState)
                }
            }
            4 -> {
                val onFriendButtonClick = arg1 as InflaterFunction
                val viewModel = arg2 as FriendViewModel
                val action = arg3 as SocialFriendButtonActionType
                val user = viewModel.userUiState
                // Sends the user's id and friendship state from the bound view model together with
                // the button's action type.
                onFriendButtonClick.invoke(user.userId, action, user.friendshipState)
            }
            5 -> {
                val holder = arg1 as SocialFriendViewHolder
                val user = arg2 as SocialUserUiState
                val item = arg3 as SocialFriendItem
                // Position of the item among the adapter items that are not common list items
                var position = 0
                val items = (holder.bindingAdapter as? BaseAdapter2)?.currentItems()
                if (items != null) {
                    // Every current item is cast to AdapterItemWrapper, and items whose type is a
                    // CommonAdapterItemType are dropped before matching. Example: items [common
                    // header, friend A, friend B] with B clicked filter to [A, B], giving position
                    // 1. Without a BaseAdapter2 or a match, position stays 0.
                    val index = CollectionUtils.indexOfFirstOrNull(
                        items.filter { (it as AdapterItemWrapper).itemType !is CommonAdapterItemType },
                        FriendItemMatcher(item, 0)
                    )
                    if (index != null) {
                        position = index
                    }
                }
                val userId = user.userId
                val presenter = holder.listener as SocialFriendsPresenter
                // The click is logged with the filtered position before navigating to the user's
                // profile on its feed page.
                presenter.analyticsLogger.log(FriendProfileClickEvent(userId, position))
                (presenter.view as ScreenNavigator).navigateTo(
                    SocialScreenType.USER_PROFILE,
                    UserProfileArgData(userId, pageType = UserProfileArgData.PageType.FEED)
                )
            }
            6 -> {
                val holder = arg1 as SocialFriendViewHolder
                val item = arg2 as SocialFriendItem
                val uiState = arg3 as SocialFriendItem
                // Position of the item among the adapter items that are not common list items
                var position = 0
                val items = (holder.bindingAdapter as? BaseAdapter2)?.currentItems()
                if (items != null) {
                    // Uses the same position rule as branch 5, but matches with the other
                    // FriendItemMatcher mode, using the third argument as the target.
                    val index = CollectionUtils.indexOfFirstOrNull(
                        items.filter { (it as AdapterItemWrapper).itemType !is CommonAdapterItemType },
                        FriendItemMatcher(uiState, 1)
                    )
                    if (index != null) {
                        position = index
                    }
                }
                val user = item.user
                val userId = user.userId
                val presenter = holder.listener as SocialFriendsPresenter
                val actionType = item.actionType
                // Performs the action first, then logs it with the mapped analytics action and
                // position, then refreshes the row using the friendship state captured when the
                // item was bound.
                presenter.friendsInteractor.performFriendAction(userId, actionType)
                presenter.analyticsLogger.log(
                    FriendActionClickEvent(userId, SocialAnalyticsMapper.toAnalyticsAction(actionType), position)
                )
                presenter.refreshFriendState(userId, user.friendshipState)
            }
            7 -> {
                // The listener has to be a SocialPresenter; the deep link may be null and is
                // passed on unchanged.
                val listener = arg1 as NotificationListener
                val deepLinkData = arg2 as DeepLinkData?
                val notificationType = arg3 as NotificationType
                (listener as SocialPresenter).onImageClicked(deepLinkData, notificationType)
            }
            8 -> {
                val holder = arg1 as FriendListViewHolder
                val friend = arg2 as FriendViewModel
                val viewModel = arg3 as FriendViewModel
                // Position of the item among the adapter items that are not common list items
                var position = 0
                val items = (holder.bindingAdapter as? BaseAdapter2)?.currentItems()
                if (items != null) {
                    // friend supplies the user id, while viewModel is the target matched here; the
                    // filtered position defaults to 0.
                    val index = CollectionUtils.indexOfFirstOrNull(
                        items.filter { (it as AdapterItemWrapper).itemType !is CommonAdapterItemType },
                        FriendViewModelMatchPredicate(viewModel, 0)
                    )
                    if (index != null) {
                        position = index
                    }
                }
                holder.onFriendClick.invoke(friend.userUiState.userId, position)
            }
            9 -> {
                val holder = arg1 as CupViewHolder
                val binding = arg2 as ItemCupBinding
                val cupViewModel = arg3 as CupViewModel
                val actionHandler = holder.actionHandler
                // The header handler is notified on every click, before any expand, collapse or
                // navigation.
                actionHandler.onCupHeaderClick()
                val hasEvents = CollectionUtils.hasItems(cupViewModel.block.events)
                val block = cupViewModel.block
                val isExpanded = block.isExpanded
                // There are three outcomes. An expanded block collapses, and a collapsed block
                // with events expands. A collapsed block without events opens match details when
                // matchDetailsArgs is not null; otherwise nothing more happens. Example:
                // isExpanded false with an empty events list leads to openMatchDetails.
                if (isExpanded) {
                    val animator = OfferUiUtils.collapse(binding.eventsHolder, 0, 7)
                    // CupAnimatorListener gets the animator, holder and model with mode 0 here and
                    // 1 in the expand case.
                    animator.addListener(CupAnimatorListener(animator, holder, cupViewModel, 0))
                } else if (!isExpanded && hasEvents) {
                    val animator = OfferUiUtils.expand(binding.eventsHolder)
                    animator.addListener(CupAnimatorListener(animator, holder, cupViewModel, 1))
                } else {
                    val matchDetailsArgs = block.matchDetailsArgs
                    if (matchDetailsArgs != null) {
                        actionHandler.openMatchDetails(matchDetailsArgs)
                    }
                }
            }
            10 -> {
                val footerView = arg1 as StatsView
                val binding = arg2 as ItemStatsFooterBinding
                val viewModel = arg3 as HighlightsBlockModel
                // The show-more row is rebound from the current isExpanded and moreCount before
                // any child animates.
                footerView.bindShowMore(binding, viewModel.isExpanded, viewModel.moreCount, true)
                val isExpanded = viewModel.isExpanded
                val items = viewModel.items
                val container = binding.itemsContainer
                if (isExpanded) {
                    // Children of itemsContainer are looked up by the same index as items, so
                    // container order has to follow item order; a missing child at an index is
                    // skipped.
                    items.forEachIndexed { index, item ->
                        if ((item as HighlightItem).isCollapsible) {
                            val child = container.getChildAt(index)
                            if (child != null) {
                                OfferUiUtils.collapse(child, 0, 7)
                            }
                        }
                    }
                } else {
                    items.forEachIndexed { index, item ->
                        if ((item as HighlightItem).isCollapsible) {
                            // Only children that are ViewGroups are expanded; other views are left
                            // as they are.
                            val group = container.getChildAt(index) as? ViewGroup
                            if (group != null) {
                                OfferUiUtils.expand(group)
                            }
                        }
                    }
                }
                // The runnable is posted on the clicked view and runs 400 ms later, after the
                // animations above have started.
                v.postDelayed(DelayedRunnable(footerView, binding, viewModel, 23), 400L)
                // viewModel.isExpanded is not changed here; the toggled value goes to the
                // presenter's view state instead. Example: a collapsed block (false) gives expand
                // true, which also tracks Show_More.
                val expand = !isExpanded
                val presenter = footerView.presenter as StatsPresenter
                if (expand) {
                    presenter.analyticsLogger.trackEvent("Show_More")
                }
                presenter.viewState.isEventsExpanded = expand
                presenter.setSectionExpanded("events_header", expand)
                // The view state is emitted only after both the flag and the events_header section
                // have been set.
                presenter.stateSubject.onNext(presenter.viewState)
            }
            11 -> {
                val holder = arg1 as SimpleStatisticViewHolder
                val dialogUiState = arg2 as BonusDialogUiModel
                val analyticsData = arg3 as AnalyticsData
                // Forwards the dialog model and its analytics data unchanged.
                holder.onDialogClick.invoke(dialogUiState, analyticsData)
            }
            12 -> {
                val moodView = arg1 as MoodView
                val textView = arg2 as TextView
                val selection = arg3 as MoodSelection
                // resetSelection is called before the clicked view is styled; the view's
                // background has to be a GradientDrawable or the cast fails.
                moodView.resetSelection()
                (textView.background as GradientDrawable).setStroke(
                    moodView.selectedStrokeWidth.toInt(),
                    moodView.selectedStrokeColor
                )
                // The callback receives the mood's id, not the MoodSelection itself.
                selection.onMoodSelected.invoke(selection.mood.id)
            }
            13 -> {
                val ratingView = arg1 as RatingView
                val textView = arg2 as TextView
                val selection = arg3 as RatingSelection
                // Follows the same order as branch 12: reset first, then fill the clicked view and
                // recolor its text, then report the rating.
                ratingView.resetSelection()
                (textView.background as GradientDrawable).setColor(ratingView.selectedBackgroundColor)
                textView.setTextColor(ratingView.selectedTextColor)
                selection.onRatingSelected.invoke(selection.rating)
            }
            14 -> {
                val holder = arg1 as BonusFooterViewHolder
                val model = arg2 as BonusFooterUiModel
                val viewModel = arg3 as BonusFooterUiModelWrapper
                // The action type comes from the footer model, while the bonus id and name come
                // from the wrapper.
                holder.onFooterClick.invoke(model.actionType, viewModel.bonusId, viewModel.bonusName)
            }
            15 -> {
                val holder = arg1 as BonusRestrictionViewHolder
                val screenType = arg2 as NavigationKey
                val model = arg3 as BonusRestrictionUiModel
                // Passes the navigation key together with the restriction's terms URL, user id and
                // promotion id.
                holder.onRestrictionClickListener.invoke(
                    screenType,
                    model.termsAndConditionsUrl,
                    model.userId,
                    model.analyticsPromotionId
                )
            }
            16 -> {
                val holder = arg1 as InboxMessageViewHolder
                // Both arguments are LoadImageOptions: the message id comes from arg2, while the
                // deep link and analytics data come from arg3.
                val viewModel = arg2 as LoadImageOptions
                val message = arg3 as LoadImageOptions
                val presenter = holder.listener as InboxPresenter
                val messageId = viewModel.messageId
                val deepLinkData = message.deepLinkData
                val analyticsData = message.analyticsData
                val tracker = presenter.analyticsTracker
                // The open event is logged before the background work and the navigation start.
                tracker.logEvent(tracker.buildParams(arrayOf<Any?>(analyticsData)), "MyMessage_Open")
                val interactor: InboxInteractor = presenter.inboxInteractor
                val store = interactor.messageStore as ChatStateStore
                // Marks the message as read in the background
                val completable = e_2(H_2(store.messagesSubject), IdFunction(messageId, 2), 3).ignoreElement()
                val observer = CompletableCallbackObserver(LoggerConsumer(Logger.tree, 13), 0, IdAction(29, messageId))
                // The work is subscribed on the io scheduler and its observer is registered in the
                // interactor's disposables, so the click does not wait for it.
                completable.subscribeOn(interactor.schedulerProvider().ioScheduler).subscribe(observer)
                DisposableUtils.addDisposable(interactor.disposables, observer)
                // Navigation runs without waiting for the background work; any Throwable it throws
                // is logged instead of propagating out of onClick.
                try {
                    (presenter.view as DeepLinkNavigator).navigateToDeepLink(deepLinkData, null)
                } catch (e: Throwable) {
                    Logger.tree.error("Error navigating to deep link", e)
                }
            }
            17 -> {
                val binding = arg1 as UserInfoBinding
                val moneyTransferView = arg2 as MoneyTransferView
                val item = arg3 as ExpandableItem
                // Focus is cleared and the keyboard hidden before the transfer callback, which
                // receives the amount input's value and the item's transfer type.
                val inputEditText: View = (binding.amountInputView as NorriviaTextAmountInputView).inputEditText
                inputEditText.clearFocus()
                KeyboardUtils.hideKeyboard(inputEditText)
                moneyTransferView.actionListener.onTransferClick(
                    (binding.amountInputView as NorriviaTextAmountInputView).value,
                    item.transferType
                )
            }
            else -> {
                // Reached for every branch not matched above, so such a listener has to carry
                // promotion footer arguments.
                val holder = arg1 as PromotionFooterViewHolder
                val viewModel = arg2 as PromotionFooterUiModelWrapper
                val model = arg3 as PromotionFooterUiModel
                // The promotion id, button text, link and analytics params come from the wrapper;
                // the footer type and text come from the model.
                holder.onFooterClick.invoke(
                    viewModel.promotionId,
                    model.footerType,
                    model.footerText,
                    viewModel.buttonText,
                    viewModel.buttonLink,
                    viewModel.analyticsParams
                )
            }
        }
    }
}
