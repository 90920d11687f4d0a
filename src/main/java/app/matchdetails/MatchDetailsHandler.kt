/*
 * Packs several match-details presenter callbacks into one RxJava Consumer and Function, and
 * caseIndex picks which one runs. As a Consumer it reacts to loaded match data, pager data, page
 * selection requests, header state, load errors and menu state by updating the presenter's view
 * and flags. As a Function it turns a data wrapper into a follow-up stream of comments, stats, or
 * menu data combined with account updates. All instances share the presenter's fields, such as
 * pagerData, initialPageShown, pageOpenTracked and pagerActionHandled, so case 3 can only select a
 * page after case 1 has stored pagerData. The presenter's view is cast to a different interface in
 * each case, so it must implement every one that is used.
 */
package app.matchdetails

import actions.ViewAction
import androidx.core.content.ContextCompat
import callbacks.ViewCallback
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.visualization.models.VisualizationLocationType
import consumers.ViewConsumer
import functions.PresenterFunction
import header.MatchHeaderUiState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.kotlin.Observables
import kotlin.Pair
import logging.Logger as AppLogger
import mappers.VisualizationMapper
import matchdata.LoadedMatchDetailsState
import matchdata.MatchDetailsDataWrapper
import app.match.pages.MatchDetailsPage
import menu.MenuUiState
import pager.MatchDetailsPagerData
import repository.MenuDataRepository
import disposables.addDisposable
import screen.PagerView
import screen.ScreenContainer
import social.SocialAccountManager
import social.SocialCommentsRepository
import social.SocialMappers
import visualization.VisualizationErrorConsumer

// caseIndex selects which presenter callback this instance performs.
class MatchDetailsHandler(
    val presenter: MatchDetailsPresenter,
    val caseIndex: Int,
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Each case casts o to the type it expects, so a value of the wrong type throws
     * ClassCastException, and any caseIndex above 5 falls through to the menu branch.
     */
    override fun accept(o: Any) {
        when (caseIndex) {
            0 -> {
                val wrapper = o as MatchDetailsDataWrapper
                // Only a loaded state carries a match, so any other state, or a null matchDetail,
                // makes this case do nothing.
                val match = (wrapper.data.state as? LoadedMatchDetailsState)?.matchDetail
                if (match != null) {
                    val matchPresenter = presenter
                    val compositeDisposable = matchPresenter.compositeDisposable
                    val view = matchPresenter.view as AdditionalDetailsUiModel
                    val visualizationHandler = view.visualizationHandler
                    val visualizationView = view.binding?.visualizationView
                    val location = VisualizationLocationType.NAVIGATION
                    val onVisualization = ViewAction(4, view)
                    val matchSingle = Single.just(match)
                    val mapper = VisualizationMapper(visualizationHandler, 17, location)
                    val mapped = io.reactivex.rxjava3.internal.operators.single.j_2(matchSingle, mapper, 1)
                    // The mapping is subscribed on the visualization handler's io scheduler, and
                    // results are observed on the Android main thread, so the consumer updates the
                    // view on the UI thread.
                    val subscribed = mapped.subscribeOn(visualizationHandler.schedulers.io)
                    val onSuccess = ViewCallback(10, visualizationView)
                    val withCallback = io.reactivex.rxjava3.internal.operators.single.e_2(subscribed, onSuccess, 3)
                    val disposable = visualizationHandler.wrap(withCallback)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ViewConsumer(onVisualization, 2, visualizationView),
                            VisualizationErrorConsumer.INSTANCE,
                            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                        )
                    // Adding the subscription to the presenter's composite lets it be disposed
                    // along with the presenter's other subscriptions.
                    addDisposable(compositeDisposable, disposable)
                }
            }
            1 -> {
                // Notification.getValue is null for error and completion notifications, so in
                // those cases pagerData is cleared and case 3 then finds no pages.
                presenter.pagerData = (o as Notification<*>).value as MatchDetailsPagerData?
            }
            2 -> {
                val pagerData = o as MatchDetailsPagerData
                val matchPresenter = presenter
                val pagerView = matchPresenter.view as PagerView
                pagerView.bind(pagerData)
                // initialPageShown makes the first-page handling run once per presenter: later
                // pager emissions still rebind the view but do not open a page again.
                if (!matchPresenter.initialPageShown) {
                    val pages = pagerData.pages
                    // getOrNull returns null when selectedPosition is out of range, for example
                    // position 3 with three pages, so no page is opened, but initialPageShown is
                    // still set below.
                    val page = pages.getOrNull(pagerData.selectedPosition) as MatchDetailsPage?
                    if (page != null) {
                        T_2.O2(matchPresenter.view as ScreenContainer, page)
                        // The page-opened analytics event is sent only while pageOpenTracked is
                        // false, and the flag is set right after, so it is reported once.
                        if (!matchPresenter.pageOpenTracked) {
                            val dataWrapper = matchPresenter.dataWrapper
                            // dataWrapper may still be null at this point, and then null data is
                            // passed along with the page type.
                            matchPresenter.analyticsManager.trackPageOpened(dataWrapper?.data, page.type)
                            matchPresenter.pageOpenTracked = true
                        }
                    }
                    matchPresenter.initialPageShown = true
                }
            }
            3 -> {
                val type = o as MatchDetailsPageType
                val matchPresenter = presenter
                val pagerData = matchPresenter.pagerData
                val pages = pagerData?.pages
                if (pages != null) {
                    // The first page whose type matches is selected; if pagerData is unset or no
                    // page has that type, the request is ignored.
                    val page = pages.firstOrNull { it.type == type }
                    if (page != null) {
                        (matchPresenter.view as PagerView).selectPage(page, true)
                    }
                }
            }
            4 -> {
                val uiState = o as MatchHeaderUiState
                val view = presenter.view as AdditionalDetailsUiModel
                val binding = view.binding
                val scoreboardHeader = binding?.matchHeaderView
                // When the binding or its header view is null, binding is skipped, but the loading
                // indicator is still hidden below.
                if (scoreboardHeader != null) {
                    scoreboardHeader.setActivated(true)
                    val headerBinding = view.binding
                    val headerView = headerBinding?.matchHeaderView
                    headerView?.bind(uiState, HeaderClickListener(0, view.presenter), HeaderClickListener(1, view.presenter))
                }
                (presenter.view as AdditionalDetailsUiModel).showLoading(false)
            }
            // On a load error the loading indicator is hidden and the app bar collapses with
            // animation before the error is logged; a null binding skips only the collapse.
            5 -> {
                val e = o as Throwable
                val matchPresenter = presenter
                (matchPresenter.view as AdditionalDetailsUiModel).showLoading(false)
                val binding = (matchPresenter.view as AdditionalDetailsUiModel).binding
                val appBarLayout = binding?.appBarLayout
                appBarLayout?.setExpanded(false, true)
                AppLogger.error(e)
            }
            else -> {
                val menuUiState = o as MenuUiState
                val view = presenter.view as AdditionalDetailsUiModel
                val uiModel = menuUiState.menuItemViewModels
                val menu = view.toolbarMenu
                if (menu != null) {
                    // Each menu item view model is matched to a toolbar item by id, so ids with no
                    // toolbar item are skipped, and a null toolbar menu skips the whole loop,
                    // while the pager action below still runs.
                    for (itemViewModel in uiModel) {
                        val item = menu.findItem(itemViewModel.id)
                        if (item != null) {
                            item.setVisible(itemViewModel.isVisible)
                            item.setChecked(itemViewModel.isChecked)
                            val context = view.requireContext()
                            // The icon drawable is loaded again from iconRes on every menu
                            // emission, along with the visible and checked flags.
                            item.setIcon(ContextCompat.getDrawable(context, itemViewModel.iconRes))
                        }
                    }
                }
                val matchPresenter = presenter
                // The pager action from the launch arguments runs only on the first menu state,
                // and the flag is set before the action so an emission arriving while it runs does
                // not repeat it.
                if (!matchPresenter.pagerActionHandled) {
                    matchPresenter.pagerActionHandled = true
                    val action = matchPresenter.argsData.pagerInfo.action
                    // Only ADD_TO_FAVORITES and ENABLE_NOTIFICATIONS call the presenter; any other
                    // action is consumed without effect.
                    when (action) {
                        MatchDetailsArgsData.PagerInfo.Action.ADD_TO_FAVORITES -> matchPresenter.addToFavorites()
                        MatchDetailsArgsData.PagerInfo.Action.ENABLE_NOTIFICATIONS -> matchPresenter.enableNotifications()
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Each case returns a stream built from the wrapper: case 0 gives comments, case 1 gives
     * stats, and any other index gives menu data combined with account updates.
     */
    override fun apply(t: Any): Any {
        val matchPresenter = presenter
        when (caseIndex) {
            0 -> {
                val wrapper = t as MatchDetailsDataWrapper
                val socialData = wrapper.socialData
                // An absent targetId becomes an empty string, which then goes through the isBlank
                // check below.
                val homeTeamId = socialData?.targetId ?: ""
                // When social is disabled or the id fails the isBlank check, a single pair with the
                // default comments label is emitted and comments are never requested.
                if (!matchPresenter.socialEnabled || homeTeamId.isBlank()) {
                    val commentsLabel = matchPresenter.defaultCommentsLabel
                    val observable = Observable.just(Pair(wrapper, commentsLabel))
                    return observable
                } else {
                    val commentsSource = matchPresenter.commentsRepository
                    val commentsRepository = commentsSource as SocialCommentsRepository
                    // Comments of type EVENT are requested for the social target id, then passed
                    // through a presenter function and paired with the wrapper.
                    val comments = commentsRepository.getComments(SocialCommentType.EVENT, homeTeamId)
                    val commentsFunction = PresenterFunction(15, matchPresenter)
                    val commentsStream = io.reactivex.rxjava3.internal.operators.observable.A_2(comments, commentsFunction, 1)
                    val pairMapper = WrapperMapper(wrapper, 0)
                    val result = V_2(commentsStream, pairMapper, 1)
                    return result
                }
            }
            1 -> {
                val wrapper = t as MatchDetailsDataWrapper
                val statsInteractor = matchPresenter.statsInteractor
                val statsData = wrapper.data.statsData
                // statsData is asserted non-null, so a wrapper without stats throws
                // NullPointerException here rather than returning a stream.
                return statsInteractor.loadStats(statsData!!)
            }
            else -> {
                val wrapper = t as MatchDetailsDataWrapper
                val menuDataSource = matchPresenter.menuDataSource
                val data = wrapper.data
                val menuData = (menuDataSource as MenuDataRepository).observeMenuData(data)
                val accountManager = matchPresenter.accountManager as SocialAccountManager
                val accountUpdates = accountManager.accountUpdates.n()
                val accountMapper = SocialMappers.accountMapper
                val mappedAccount = V_2(accountUpdates, accountMapper, 1)
                // combineLatest emits only after both the menu data and the mapped account stream
                // have each emitted once, and then whenever either emits, pairing it with the
                // other's latest value.
                val combined = Observables.combineLatest(menuData, mappedAccount)
                val pairMapper = WrapperMapper(wrapper, 1)
                val result = V_2(combined, pairMapper, 1)
                return result
            }
        }
    }
}
