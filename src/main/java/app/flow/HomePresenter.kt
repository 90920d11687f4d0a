/*
 * Presents the home screen: observeHomeContent joins user state, config with a specials flag,
 * promo banners, quick links, offer data, scoped data, favourite competitions, social rooms and
 * the explore feed into one RxJava combineLatest, maps it on the computation scheduler and hands
 * each result to a HomeCallback. Several sections start with a cached value or a loading state, so
 * the joined stream can emit before their remote sources answer. onAction turns each
 * HomeActionData into navigation, deep-link handling, selection adds, ticket copies or per-match
 * visualization subscriptions. Those subscriptions are kept by match id in
 * matchPageIdToDisposableMap and are disposed when a visualization is hidden and in onCleared.
 */
package app.flow

import account.AccountRepositoryImpl
import analytics.AnalyticsLogger
import snackbar.SnackbarMessage
import banner.BannerCombineLambda
import bannersource.BannerDataSource
import bannersource.RemoteMappedFlow
import jalvedor.AddToJalvedorUseCase
import clicks.ClickCallback
import completion.CompletionCallback
import config.AppStateStore
import social.ConfigProvider
import copyalert.CopyTicketAlertMapper
import explore.ExploreFeedLambda
import explore.ObserveHomeExploreFeedContentUseCase
import explore.RefreshExploreFeedTicketCopiesUseCase
import favorites.FavoriteCompetitionsStore
import flags.FlagsCombineLambda
import flowlambdas.ErrorFallbackLambda
import flowlambdas.TransformLambda
import header.SocialSectionHeader
import lambdas.FlowLambda
import loading.LoadingStateFactory
import mapper.BaseMapper3
import mappers.MapFunction
import matchvisualization.VisualizationCallback
import model.HomeUserState
import offerflow.SportMappedFlow
import palette.PaletteLambda
import presenter.BasePresenter
import presenter.ErrorHandling
import quicklink.QuickLinksCombiner
import quicklinksettings.QuickLinkSettingsSource
import quicklinksource.QuickLinkDataSource
import rxactions.CopyTicketFinallyAction
import rxcallbacks.CopyTicketConsumer
import rxlambdas.DoOnNextConsumer
import rxmappers.CopyTicketMapper
import rxsubscribe.Subscriptions
import selection.SelectionClickData
import settings.LanguageSettings
import settings.SessionSettings
import shared.HomeSharedPresenter
import app.shared.SharedContract
import socialevents.CopyTicketAnalyticsEvent
import state.StateFactory
import statemapping.StateFunction
import survey.CheckActiveSurveyUseCase
import surveymodel.UserDataHolder
import ticketcopy.CopyTicketUseCase
import tracking.TicketOpenedEvent
import tracking.TicketSourceTracker
import ui.LoadOfferDataSuccess
import navigation.NavigateAction
import ui.SelectPageAction
import promotions.MappedFlow
import user.UserFavoritesRepository
import app.session.UserManager
import user.UserSubscriptionsRepository
import usecase.CasinoCategoryMapper
import usecase.GetConfigUseCase
import usecase.GetFavoriteCompetitionsForHomeUseCase
import usecase.GetOfferDataForHomeUseCase
import usecase.GetPromoBannersUseCase
import usecase.GetQuickLinksUseCase
import usecase.GetSmallVisualizationUseCase
import usecase.GetSocialRoomsUseCase
import usecase.GetUserUseCase
import usecase.HomeFunctions
import usecase.HomeUseCaseLambda
import usecase.HomeUserStateMapper
import usecase.OfferDataCombiner
import usecase.OfferStartLambda
import usecase.OpenCasinoCategoryUseCase
import usecase.PopularRensatorStartLambda
import usecase.PromoBannersLambda
import usecase.PromoBannersStartLambda

import androidx.lifecycle.viewModelScope

import com.norrivia.banner.domain.model.BannerLocation
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.GameDeepLinkData
import com.norrivia.core.link.QuaveRaDeepLinkData
import com.norrivia.core.link.LottoDeepLinkData
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.requiresLogin
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.offer.navigation.model.OfferScreenType
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import com.norrivia.quicklink.domain.model.QuickLinkLocation
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.home.list.model.HomeQuickLinkGamesType
import com.norrivia.sport.ui.home.pager.model.HomePageType
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.user.navigation.UserScreenType

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle

import timber.log.Timber

import java.util.HashMap

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flowOf

/**
 * Several use cases passed in here have their repositories cast with as to concrete types
 * (UserManager, ConfigProvider, BannerDataSource, AppStateStore and others) in observeHomeContent,
 * so the wiring must supply those exact implementations or the cast throws ClassCastException.
 */
class HomePresenter(
    val mapper: BaseMapper3,
    val getUserUseCase: GetUserUseCase,
    val getConfigUseCase: GetConfigUseCase,
    val getOfferDataForHomeUseCase: GetOfferDataForHomeUseCase,
    val getPromoBannersUseCase: GetPromoBannersUseCase,
    val getQuickLinksUseCase: GetQuickLinksUseCase,
    val getSocialRoomsUseCase: GetSocialRoomsUseCase,
    val getFavoriteCompetitionsForHomeUseCase: GetFavoriteCompetitionsForHomeUseCase,
    val getSmallVisualizationUseCase: GetSmallVisualizationUseCase,
    val checkActiveSurveyUseCase: CheckActiveSurveyUseCase,
    val openCasinoCategoryUseCase: OpenCasinoCategoryUseCase,
    val addToJalvedorUseCase: AddToJalvedorUseCase,
    val observeHomeExploreFeedContentUseCase: ObserveHomeExploreFeedContentUseCase,
    val refreshExploreFeedTicketCopiesUseCase: RefreshExploreFeedTicketCopiesUseCase,
    val copyTicketUseCase: CopyTicketUseCase,
    val copyTicketAlertMapper: CopyTicketAlertMapper,
    val sharedContract: SharedContract,
    val socialAnalyticsLogger: AnalyticsLogger,
) : BasePresenter(), HomeView {

    /**
     * Read only by handleDeepLink; while it is null, links that require login are not blocked and
     * are sent straight on.
     */
    var loginState: HomeUserState? = null

    /** The ids of the errors already reported (DispatchingHandler kind 24 adds each report's id). */
    val reportedErrorIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    /**
     * Maps a match platform id to its visualization subscription; an entry exists from
     * VisualizationShown until VisualizationHidden or onCleared, and its presence is what stops a
     * second subscription for the same id.
     */
    val matchPageIdToDisposableMap: HashMap<String, Disposable?> = HashMap()

    /**
     * Built on viewModelScope plus Dispatchers.IO, so its work is cancelled with the presenter's
     * scope; its observable is one of the sections joined in observeHomeContent.
     */
    val matchSingleMapper: HomeScopedSource = HomeScopedSource(viewModelScope + Dispatchers.IO)
    val idsState: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * Takes only the first result of the survey check through firstOrError, so a flow that
     * completes without emitting ends as an error, which ErrorHandling.SILENT keeps off the
     * screen.
     */
    override fun loadUserData() {
        val request = UserDataHolder()
        subscribe(
            checkActiveSurveyUseCase.execute(request).asObservable(EmptyCoroutineContext).firstOrError(),
            HomeCallback(this, 0),
            ErrorHandling.SILENT
        )
    }

    override fun observeHomeContent() {
        // The user repository must be a UserManager for this cast to succeed.
        val userObservable = (getUserUseCase.userRepository as UserManager).userObservable
        // distinctUntilChanged compares mapped states, so a user change that maps to the same
        // HomeUserState does not re-run the whole home combine.
        val userChanges = userObservable.map(HomeUserStateMapper).distinctUntilChanged()
        val userStates = userChanges.doOnNext(DoOnNextConsumer(23, this))

        val configUseCase = getConfigUseCase
        val config = (configUseCase.configRepository as ConfigProvider).observeConfig()
        // The same product key is used for the popular rensator flag and remote value below.
        val productKey = FeatureFlagProductKey.DEFAULT
        // Defaults to false, and is read with the same product key as the popular rensator values
        // further down.
        val specialsBannerEnabled = configUseCase.featureFlagRepository.observeFlag(
            "sports-offer.specials-banner-enabled",
            false,
            productKey
        )
        val context = EmptyCoroutineContext
        // combineLatest emits only after both config and the flag have emitted once, then again on
        // every change of either, with equal consecutive results dropped.
        val configWithSpecials = Observable.combineLatest(
            config,
            specialsBannerEnabled.asObservable(context),
            HomeFunctions.configWithSpecials
        ).distinctUntilChanged()

        // Promo Banners
        val bannerLocation = BannerLocation.SPORT_HOME
        val promoBannersUseCase = getPromoBannersUseCase
        val bannerRepository = promoBannersUseCase.bannerRepository
        val bannerDataSource = bannerRepository.dataSource as BannerDataSource
        // The catch step sits on the remote banner fetch alone, so errors there go to FlowLambda
        // with the banner location instead of reaching the combine below.
        val remoteBanners = RemoteMappedFlow(
            bannerDataSource.bannerApi.getBanners(bannerLocation),
            0,
            bannerDataSource.mapper
        ).catch(FlowLambda(bannerLocation, null, 1))
        val bannerSessionState = (bannerRepository.stateStore as AppStateStore).sessionState
        val accountFlow = ((bannerRepository.userManager as UserManager).accountRepository as AccountRepositoryImpl)
            .observeAccount()
            .asFlow()
        // Flow combine waits for one value from each of the three flows, then re-emits whenever
        // any of them changes, using the repository-bound BannerCombineLambda to merge them.
        val bannerData = combine(
            remoteBanners,
            bannerSessionState,
            MappedFlow(accountFlow, 7),
            BannerCombineLambda(bannerRepository, null, 0)
        )
        val banners = D.s_2.o2(PromoBannersLambda(promoBannersUseCase, null), bannerData).distinctUntilChanged()
        // catch is placed before onStart, so it handles errors from the banner chain but not from
        // the PromoBannersStartLambda action, which is only upstream of asObservable.
        val promoBanners = MappedFlow(banners, 17)
            .catch(HomeFlowLambda(2, null))
            .onStart(PromoBannersStartLambda(promoBannersUseCase, null))
            .asObservable(context)

        // Quick Links
        val quickLinksUseCase = getQuickLinksUseCase
        val quickLinkLocation = QuickLinkLocation.SPORT_HOME
        val quickLinkRepository = quickLinksUseCase.quickLinkRepository
        val quickLinkDataSource = quickLinkRepository.dataSource as QuickLinkDataSource
        val remoteQuickLinks = RemoteMappedFlow(
            quickLinkDataSource.quickLinkApi.getQuickLinks(quickLinkLocation),
            12,
            quickLinkDataSource.mapper
        ).catch(FlowLambda(quickLinkLocation, null, 18))
        val quickLinkStateStore = quickLinkRepository.stateStore as AppStateStore
        // flowOf emits this one settings object and completes, so the quick-link combine sees a
        // single settings value built when observeHomeContent runs.
        val quickLinkSettings = flowOf(
            QuickLinkSettingsSource(
                (quickLinkStateStore.languageSettings as LanguageSettings).language,
                (quickLinkStateStore.sessionSettings as SessionSettings).session
            )
        )
        // After conversion to an Observable, each item is passed to DoOnNextConsumer with the use
        // case, deduplicated and mapped to state; onErrorReturn swaps an error for a
        // StateFunction(4) item and then completes, so quick links stop updating after a failure.
        val quickLinkItems = D.s_2.d3(
            D.s_2.T0(remoteQuickLinks, quickLinkSettings, QuickLinksCombiner),
            TransformLambda(null, quickLinkRepository, 19)
        )
            .asObservable(context)
            .doOnNext(DoOnNextConsumer(25, quickLinksUseCase))
            .distinctUntilChanged()
            .map(HomeFunctions.quickLinks)
            .onErrorReturn(StateFunction(4))
        val cachedQuickLinks = quickLinksUseCase.cachedQuickLinks
        // Starting with the cached quick links as success, or a loading state when there is no
        // cache, lets this section emit at once and not hold back the home combine.
        val quickLinks = quickLinkItems.startWithItem(
            if (cachedQuickLinks != null) StateFactory.success(cachedQuickLinks) else LoadingStateFactory.loading()
        )

        // Offer
        val offerUseCase = getOfferDataForHomeUseCase
        // Offer events and live events have no catch of their own here, so an error from either
        // travels through the combine to the onErrorReturn on offerData.
        val offerEvents = MappedFlow(offerUseCase.offerEventsInteractor.repository.observe(), 15)
            .distinctUntilChanged()
        val liveEvents = SportMappedFlow(offerUseCase.liveEventsInteractor.repository.observe(), 4)
            .distinctUntilChanged()
        // catch is placed after onStart, so errors from both the OfferStartLambda action and the
        // config source go to ErrorFallbackLambda.
        val offerConfig = offerUseCase.offerConfigSource.observe()
            .onStart(OfferStartLambda(offerUseCase, null))
            .catch(ErrorFallbackLambda(9, null))
        val featuredEvents = SportMappedFlow(offerUseCase.featuredEventsInteractor.repository.observe(), 5)
            .distinctUntilChanged()
        // Emits once all four flows have a value; featured events get their own catch, so a
        // failure there is handled before it can end the combined offer events.
        val events = combine(
            offerEvents,
            liveEvents,
            offerConfig,
            featuredEvents.catch(ErrorFallbackLambda(10, null)),
            OfferDataCombiner
        ).asObservable(context)
        // If the sports source completes without items, defaultIfEmpty emits the cached sports or
        // an empty list; an error becomes an empty list.
        val sports = offerUseCase.sportsSource.observe().asObservable(context)
            .defaultIfEmpty(offerUseCase.cachedData?.sports ?: emptyList())
            .onErrorReturnItem(emptyList())
        val favoriteEvents = offerUseCase.favoriteEventsRepository.observeFavoriteEvents().distinctUntilChanged()
        val userFavorites = (offerUseCase.userFavoritesRepository as UserFavoritesRepository)
            .observeFavorites()
            .distinctUntilChanged()
        val cachedFavorites = offerUseCase.cachedData?.favorites
        // Starts with the cached favourites or an empty list; an error becomes an empty list and
        // ends this source.
        val favorites = userFavorites.startWithItem(cachedFavorites ?: emptyList()).onErrorReturnItem(emptyList())
        val userSubscriptions = (offerUseCase.userSubscriptionsRepository as UserSubscriptionsRepository)
            .observeSubscriptions()
            .distinctUntilChanged()
        val cachedSubscriptions = offerUseCase.cachedData?.subscriptions
        // favoriteEvents has no start item, so userLists emits nothing until favourite events emit
        // once, while favourites and subscriptions start from cache or an empty list.
        val userLists = Observable.combineLatest(
            favoriteEvents,
            favorites,
            userSubscriptions.startWithItem(cachedSubscriptions ?: emptyList()).onErrorReturnItem(emptyList()),
            HomeFunctions.userLists
        )
        val popularRensatorProvider = offerUseCase.popularRensatorProvider
        val featureFlags = popularRensatorProvider.featureFlags
        // Defaults to false; its value is combined with the on-home remote value below to decide
        // the popular rensator data.
        val rensatorEnabled = featureFlags.flagSource.observeFlag(
            "sports-offer.popular-rensator-enabled",
            false,
            productKey
        )
        val rensatorOnHome = popularRensatorProvider.remoteConfig.observeValue(
            "sports-offer.popular-rensator-on-home",
            productKey
        )
        // ErrorFallbackLambda handles errors from both the flag and the remote value, and
        // distinctUntilChanged drops repeated results before the start item is added below.
        val popularRensator = D.s_2.d3(
            D.s_2.T0(rensatorEnabled, MappedFlow(rensatorOnHome, 16), FlagsCombineLambda(1, null)),
            TransformLambda(null, popularRensatorProvider, 22)
        )
            .catch(ErrorFallbackLambda(11, null))
            .distinctUntilChanged()
        // Joins events, sports, user lists and popular rensator data; each result goes to
        // DoOnNextConsumer with the use case and is mapped to state, and an error becomes a
        // StateFunction(3) item, after which the offer section stops updating.
        val offerData = Observable.combineLatest(
            events,
            sports,
            userLists,
            popularRensator.onStart(PopularRensatorStartLambda(offerUseCase, null)).asObservable(context),
            HomeFunctions.offer
        )
            .doOnNext(DoOnNextConsumer(24, offerUseCase))
            .map(StateFunction(2))
            .onErrorReturn(StateFunction(3))
        val cachedOffer = offerUseCase.cachedData
        // Same pattern as quick links: cached offer data as success, else loading, so the offer
        // section emits at once.
        val offer = offerData.startWithItem(
            if (cachedOffer != null) StateFactory.success(cachedOffer) else LoadingStateFactory.loading()
        )

        // Has no start item here, so the home combine cannot emit until this source has emitted
        // once.
        val scopedData = matchSingleMapper.observable

        // Favorite Competitions
        val favoriteCompetitionsUseCase = getFavoriteCompetitionsForHomeUseCase
        // The favourites repository must be a FavoriteCompetitionsStore; repeated equal id sets
        // are dropped before loading competitions.
        val favoriteCompetitionIds =
            (favoriteCompetitionsUseCase.favoritesInteractor.repository as FavoriteCompetitionsStore)
                .favorites
                .distinctUntilChanged()
        val competitions = D.s_2.d3(favoriteCompetitionIds, TransformLambda(null, favoriteCompetitionsUseCase, 21))
        // catch comes after onStart, so it handles errors from HomeUseCaseLambda as well as from
        // the competitions chain.
        val favoriteCompetitions = MappedFlow(competitions, 14)
            .distinctUntilChanged()
            .onStart(HomeUseCaseLambda(2, null))
            .catch(HomeFlowLambda(1, null))
            .asObservable(context)

        // startWithItem is applied last, so loading is always the first item, followed by mapped
        // rooms or, after an error, one StateFunction(6) item.
        val socialRooms = getSocialRoomsUseCase.roomsRepository.observeRooms()
            .distinctUntilChanged()
            .map(StateFunction(5))
            .onErrorReturn(StateFunction(6))
            .startWithItem(LoadingStateFactory.loading())

        // Explore feed
        val exploreFeedUseCase = observeHomeExploreFeedContentUseCase
        // Feed items pass through two ExploreFeedLambda steps bound to the use case and then a
        // TransformLambda bound to this presenter, in that order.
        val exploreFeed = D.s_2.d3(
            D.s_2.d3(
                D.s_2.d3(
                    exploreFeedUseCase.feedRepository.observeFeed(),
                    ExploreFeedLambda(null, exploreFeedUseCase, 0)
                ),
                ExploreFeedLambda(null, exploreFeedUseCase, 1)
            ),
            TransformLambda(null, this, 20)
        )

        // combineLatest emits only after all nine sources have emitted once; user states, config,
        // scoped data and the explore feed get no start item in this method, so they gate the
        // first screen while the other sections re-emit on each change.
        val homeState = Observable.combineLatest(
            userStates,
            configWithSpecials,
            promoBanners,
            quickLinks,
            offer,
            scopedData,
            favoriteCompetitions,
            socialRooms,
            MappedFlow(exploreFeed, 13).asObservable(context),
            HomeStateCombiner
        )
        // The combined state is mapped on the computation scheduler with MapFunction bound to this
        // presenter before it reaches the callback.
        val uiState = homeState.observeOn(schedulers.computation).map(MapFunction(23, this))

        // addDisposable ties the subscription to the presenter, and errors go through
        // ErrorHandling.DEFAULT rather than silently.
        addDisposable(uiState, HomeCallback(this, 1), ErrorHandling.DEFAULT)
        // Runs HomeLaunchBlock on the IO dispatcher in viewModelScope, so it is cancelled when the
        // presenter is cleared.
        viewModelScope.launch(Dispatchers.IO, block = HomeLaunchBlock(this, null))
    }

    fun handleDeepLink(deepLinkV2: DeepLinkData, sourceType: String?) {
        // Only links that need login are checked; when loginState is null or not logged out, the
        // link is sent on as normal.
        if (requiresLogin(deepLinkV2)) {
            val userState = loginState
            if (userState != null && userState.isLoggedOut) {
                // Ask the user to log in instead of opening the link
                val onClick = ClickCallback(13, this)
                val message = mapper.localize("label_quick_jalvedor_message_not_logged_in")
                val actionLabel = mapper.localize("login_button_login")
                val snackbarMessage = SnackbarMessage(0, message, actionLabel, onClick, null, 75)
                // The snackbar is sent and the method returns, so the deep link is not opened
                // while the user is logged out.
                sendAction(LoadOfferDataSuccess(snackbarMessage))
                return
            }
        }
        // Every link that passes the check is forwarded with its source type, which may be null.
        sendAction(DeepLinkAction(deepLinkV2, sourceType))
    }

    /** A tapped row of the home list: its content item opens; a row without content does nothing. */
    fun onItemInteraction(interaction: home.ItemInteraction) {
        interaction.item?.let { item -> onAction(ContentItemClick(item)) }
    }

    /**
     * Each HomeActionData value leads to one outcome; object cases match by equality, and class
     * cases are matched with is and use their fields.
     */
    override fun onAction(actionData: HomeActionData) {
        when (actionData) {
            // A quick-link action of this type goes to the login screen with no args.
            QuickLinkActionTypes -> sendAction(NavigateAction(UserScreenType.LOGIN, null))
            SpecialsClick -> sendAction(NavigateAction(OfferScreenType.SPECIAL_LIST, null))
            NewsListClick -> sendAction(NavigateAction(AppScreenType.NEWS_ARTICLE_LIST, null))
            RoomsListClick -> sendAction(NavigateAction(SocialScreenType.ROOMS_LIST, null))
            is FavoriteCompetitionClick -> sendAction(
                NavigateAction(StatsScreenType.COMPETITION_DETAILS, actionData.competition.argsData)
            )
            is EventClick -> sendAction(NavigateAction(OfferStatsScreenType.EVENT_DETAILS, actionData.eventArgs))
            is VisualizationShown -> {
                val matchPlatformId = actionData.matchPlatformId
                // A second VisualizationShown for a match that still has an entry is ignored, so a
                // match never has two live subscriptions.
                if (!matchPageIdToDisposableMap.containsKey(matchPlatformId)) {
                    val visualizationUseCase = getSmallVisualizationUseCase
                    // Palette reference shared by the doOnSuccess and map steps
                    val colorPalette = Ref.ObjectRef<VisualizationColorPalette>()
                    // Starts with a default palette, so the shared element is non-null before any
                    // step writes to it.
                    colorPalette.element = VisualizationColorPalette()
                    val matchSingle = com.launchdarkly.sdk.android.T_2.e2(
                        visualizationUseCase.eventRepository,
                        matchPlatformId
                    )
                        .firstOrError()
                        .map(MapFunction(24, visualizationUseCase))
                        .doOnSuccess(PaletteLambda(1, colorPalette))
                    val visualization = visualizationUseCase.visualizationFactory.create(matchSingle)
                        .map(PaletteLambda(1, colorPalette))
                    // The disposable is stored under the match id; it stays until a
                    // VisualizationHidden for that id or onCleared disposes it.
                    matchPageIdToDisposableMap[matchPlatformId] =
                        Subscriptions.subscribeOnNext(visualization, VisualizationCallback(this, 4, matchPlatformId))
                }
            }
            is VisualizationHidden -> {
                // Removes and disposes the subscription in one step; an id with no entry does
                // nothing.
                matchPageIdToDisposableMap.remove(actionData.matchPlatformId)?.dispose()
            }
            is ListItemClick -> {
                val itemClickAction = actionData.argsData
                // MatchListArgsData of type LIVE opens the live tab, every other type opens the
                // event list with these args, DravaNiaArgsData opens competition details, and any
                // other args type is ignored.
                if (itemClickAction is MatchListArgsData) {
                    when (itemClickAction.type) {
                        MatchListArgsData.Type.LIVE -> sendAction(NavigateAction(AppScreenType.TAB_LIVE, null))
                        else -> sendAction(NavigateAction(OfferScreenType.EVENT_LIST, itemClickAction))
                    }
                } else if (itemClickAction is DravaNiaArgsData) {
                    sendAction(NavigateAction(StatsScreenType.COMPETITION_DETAILS, itemClickAction))
                }
            }
            is SelectionClick -> {
                val args = actionData.selection
                // Only SelectionClickData adds a selection; the completion callback receives the
                // click's payload and HomeCallback(this, 2) handles errors.
                if (args is SelectionClickData) {
                    val event = addToJalvedorUseCase.jalvedorRepository.addSelection(
                        args.selectionId,
                        args.selection,
                        args.screenSource
                    )
                    subscribeCompletable(
                        event,
                        CompletionCallback(this, 19, actionData.payload),
                        HomeCallback(this, 2)
                    )
                }
            }
            is HomeNoOpAction -> Unit
            is NewsArticleClick -> sendAction(
                NavigateAction(AppScreenType.NEWS_ARTICLE_DETAILS, NewsDetailsArgsData(actionData.article.id))
            )
            is BannerClick -> {
                val args = actionData.banner
                (args.deepLink as? TicketDeepLinkData)?.apply {
                    // A ticket deep link on a banner is changed in place to the TEASER source
                    // before it is handled, so the banner's own deep link object keeps that
                    // change.
                    setSourceType(TicketDeepLinkData.SourceType.TEASER)
                }
                // Banner links go through the same login check as other deep links, with the
                // banner's details source as the source type.
                handleDeepLink(args.deepLink, args.details.source)
            }
            is QuickLinkClick -> {
                val args = actionData.quickLink
                val deepLink = args.deepLink
                // A quick link without a deep link does nothing.
                if (deepLink != null) {
                    if (deepLink is QuaveRaDeepLinkData) {
                        val casinoUseCase = openCasinoCategoryUseCase
                        val deepLinkData: DeepLinkData = deepLink
                        // The first matching branch wins; a game link falls back to its category
                        // name, and any name not listed gives GAMES.
                        val gameType = when (deepLinkData) {
                            is LottoDeepLinkData -> HomeQuickLinkGamesType.LOTTO
                            is QuaveRaDeepLinkData -> HomeQuickLinkGamesType.LIVE_CASINO
                            else -> when ((deepLinkData as? GameDeepLinkData)?.getCategoryName()) {
                                "quavera" -> HomeQuickLinkGamesType.CASINO
                                "livedealer" -> HomeQuickLinkGamesType.LIVE_DEALER
                                "virtual" -> HomeQuickLinkGamesType.VIRTUALS
                                else -> HomeQuickLinkGamesType.GAMES
                            }
                        }
                        // Takes the first category list only, maps it with the chosen game type
                        // and opens the category; errors stay silent.
                        val openCategory = casinoUseCase.casinoRepository.observeCategories(null)
                            .firstOrError()
                            .map(MapFunction(25, gameType))
                            .map(CasinoCategoryMapper(gameType))
                        subscribe(openCategory, HomeCallback(this, 4), ErrorHandling.SILENT)
                    } else {
                        // All other quick-link deep links go through handleDeepLink with the quick
                        // link's source.
                        handleDeepLink(deepLink, args.source)
                    }
                }
            }
            is BrowserLinkClick -> sendAction(NavigateAction(CoreUiScreenType.BROWSER, actionData.browserArgs))
            is ContentItemClick -> sendAction(OpenContentItemAction(actionData.item))
            is RoomClick -> {
                sendAction(NavigateAction(SocialScreenType.ROOM, RoomPagerArgsData(actionData.roomId, true)))
            }
            is SectionHeaderClick -> {
                val header = actionData.header
                if (header is SocialSectionHeader) {
                    val sharedPresenter = sharedContract as HomeSharedPresenter
                    // Nothing happens when the pager state or its pages are null, or when no page
                    // has the HOME_SOCIAL type.
                    val pages = sharedPresenter.getPagerState()?.pages
                    if (pages != null) {
                        val socialPage = pages.firstOrNull { it.type == HomePageType.HOME_SOCIAL }
                        if (socialPage != null) {
                            // The flag is set on the shared presenter before the select-page
                            // action is sent.
                            sharedPresenter.isSocialSectionRequested = true
                            sharedPresenter.sendAction(SelectPageAction(socialPage, true))
                        }
                    }
                } else {
                    // Any header other than a social one is only logged.
                    Timber.e("onSectionHeaderClick called with an unsupported type: $header")
                }
            }
            is SocialTicketClick -> {
                val tracker = TicketSourceTracker
                val ticketSource = actionData.ticketSource
                // The event gets the source name, or null when there is no ticket source; the
                // source is then stored on the tracker before navigating.
                tracker.track(TicketOpenedEvent(ticketSource?.name))
                tracker.lastTicketSource = ticketSource
                sendAction(NavigateAction(TicketScreenType.TICKET_DETAILS, actionData.argsData))
            }
            is CopyTicketClick -> {
                val args = actionData.ticket
                // rxSingle runs CopyTicketBlock on the IO dispatcher only when subscribed, so the
                // copy starts with the subscribe call below.
                val copyTicket = rxSingle(Dispatchers.IO, CopyTicketBlock(this, args, null))
                val copyTicketWithCallback = io.reactivex.rxjava3.internal.operators.single.e_2(
                    copyTicket,
                    CopyTicketConsumer(this, 24, args),
                    2
                )
                val observable = copyTicketWithCallback
                    .map(CopyTicketMapper(this, 4, args))
                    .doFinally(CopyTicketFinallyAction(this, 13, args))
                subscribe(observable, HomeCallback(this, 3), ErrorHandling.SILENT)

                val ownerId = args.owner.id
                // Logged at once, outside the Rx chain, so the event is sent whether or not the
                // copy later succeeds; a null owner id is sent as an empty string.
                val analyticsEvent = CopyTicketAnalyticsEvent(ownerId ?: "", args.ticketId, args.position)
                socialAnalyticsLogger.logEvent(analyticsEvent)
            }
            is UserProfileClick -> {
                sendAction(NavigateAction(SocialScreenType.USER_PROFILE, actionData.userProfileArgs))
            }
            is TicketClick -> {
                sendAction(NavigateAction(TicketScreenType.TICKET_DETAILS, actionData.argsData))
            }
            is ExploreEventClick -> {
                sendAction(NavigateAction(OfferStatsScreenType.EVENT_DETAILS, actionData.event.eventArgs))
            }
            is PopularNorriviaClick -> {
                val args = actionData.norrivia
                // Unlike SelectionClick, the screen source here is always HOME_POPULAR_RENSATOR
                // rather than taken from the click data.
                val event = addToJalvedorUseCase.jalvedorRepository.addSelection(
                    args.selectionId,
                    args.selection,
                    JalvedorScreenSource.HOME_POPULAR_RENSATOR
                )
                executeCompletable(event, true)
            }
        }
    }

    /**
     * After the base cleanup, every stored visualization subscription is disposed, skipping null
     * entries, and the map is emptied so no stale id blocks a later subscribe.
     */
    override fun onCleared() {
        super.onCleared()
        matchPageIdToDisposableMap.values.forEach { it?.dispose() }
        matchPageIdToDisposableMap.clear()
    }
}
