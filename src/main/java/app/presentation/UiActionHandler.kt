/*
 * Adapts many UI callbacks to one function object: invoke switches on kind, casts value and target
 * to the types that kind expects, and acts on them. Depending on kind, it returns a copied state
 * with one field replaced, forwards an action to a presenter or view model, changes views, or
 * configures Koin, returning Unit where nothing else is returned. Kinds that share a branch call
 * helper methods that switch on kind again to pick the target type. Kind 25 builds a nested
 * kind-26 handler to update state before logging. Pairing a kind with the wrong value or target
 * type fails with an exception at the cast.
 */
package app.presentation

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.actions.UserAction
import app.analytics.analyticsModule
import app.challenges.ChallengesScreen
import app.challenges.actions.ChallengeSelectedAction
import app.comments.CommentUiState
import app.content.ContentItem
import app.cup.EvleRioFragment
import app.cup.EvleRioViewModel
import app.data.dataModule
import app.databinding.EvleRioBlockBinding
import app.di.appModule
import app.features.casinoModule
import app.features.commonModule
import app.features.newsModule
import app.features.notificationsModule
import app.features.socialModule
import app.features.sportModule
import app.features.statsModule
import app.features.surveyModule
import app.feed.FeedViewModel
import app.footer.FooterUiState
import app.header.HeaderUiState
import app.header.HeaderViewModel
import app.image.ImageOptions
import app.leagues.LeaguesScreen
import app.leagues.actions.LeagueSelectedAction
import app.list.ListCallbacks
import app.mapping.toViewAction
import app.network.networkModule
import app.newsimages.NewsImageBinder
import app.newsitems.NewsItemViewModel
import app.newslist.NewsListAdapter
import app.notifications.NotificationKey
import app.notifications.NotificationsHandler
import app.pager.PagerPage
import app.profile.ProfileHeaderUiState
import app.rooms.RoomsViewModel
import app.screens.ScreenCallbacks
import app.settings.NotificationSettingsScreen
import app.settings.actions.ToggleNotificationsAction
import app.streams.StreamScreen
import app.streams.actions.ShowErrorAction
import app.surveys.SurveyBannerPresenter
import app.video.VideoFeedScreen
import app.video.actions.OpenVideoPlayerAction
import app.view.gone
import com.norrivia.casino.feature.games.model.GamesState
import com.norrivia.core.link.GameDeepLinkData
import com.norrivia.core.view.bottomnavigation.NorriviaBottomNavigationView
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketState
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsFilter
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import com.norrivia.sport.core.SportApplication
import com.norrivia.sport.debugtools.DebugToolsConfig
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.talsario.TalsaRioEvent
import com.norrivia.sport.ui.talsario.TalsaRioViewModel
import com.norrivia.sport.ui.home.pager.model.HomePagerState
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import com.norrivia.stats.feature.dravania.general.cup.model.EvleRioRoundFilter
import com.norrivia.stats.feature.dravania.general.cup.model.state.EvleRioState
import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTablePullFilterUiState
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

// One callback type shared by many call sites; kind selects what happens with target.
class UiActionHandler(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * The result type depends on the branch: a new state for the copy kinds, a Boolean for kind
     * 10, Unit where a block ends with Unit, and otherwise whatever the called method returns.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val state = value as SocialRoomTicketState
            // Only currentSelectedFilter changes, taking the target filter's id, and every other
            // field carries over from the copied state.
            state.copy(currentSelectedFilter = (target as SocialRoomTicketsFilter).id)
        }
        // Kinds 1 and 5 share handleEvent, which sends kind 1 to RoomsViewModel and kind 5 to
        // FeedViewModel.
        1 -> handleEvent(value as UserAction)
        // Kinds 2 and 12 share bindImage: kind 2 takes the user image from a CommentUiState, and
        // kind 12 takes it from a ProfileHeaderUiState.
        2 -> bindImage(value as SocialUserImageView)
        // Kinds 3 and 4 share handleClick: kind 3 selects a challenge, and kind 4 selects a
        // league.
        3 -> handleClick(value as ContentItem)
        4 -> handleClick(value as ContentItem)
        5 -> handleEvent(value as UserAction)
        6 -> (target as HeaderViewModel).onHeaderStateChanged(value as HeaderUiState)
        7 -> (target as VideoFeedScreen).presenter()
            .onAction(OpenVideoPlayerAction(value as RennoRiaArgsData))
        8 -> (target as NotificationSettingsScreen).presenter()
            .onAction(ToggleNotificationsAction(value as Boolean))
        // Each call copies the Animatable's current value into the layer alpha, and that value
        // must be a Number.
        9 -> {
            (value as GraphicsLayerScope).alpha = ((target as Animatable<*, *>).value as Number).toFloat()
            Unit
        }
        // Acts as a predicate that returns true only when the incoming page equals target.
        10 -> value as PagerPage == target
        11 -> (target as StreamScreen).presenter().onAction(ShowErrorAction(value as Throwable))
        12 -> bindImage(value as SocialUserImageView)
        // Binds the SportApplication as the Android context, then registers the twelve listed
        // modules in one modules call.
        13 -> {
            val koinApplication = value as KoinApplication
            koinApplication.androidContext(target as SportApplication)
            koinApplication.modules(
                appModule, dataModule, networkModule, commonModule, analyticsModule, socialModule,
                sportModule, casinoModule, statsModule, surveyModule, newsModule, notificationsModule
            )
            Unit
        }
        // Ignores value and returns the target cast to DebugToolsConfig.
        14 -> target as DebugToolsConfig
        // The String cast makes Kotlin pick the invoke(String) overload instead of this method, so
        // kind 15 cancels a notification and kind 28 opens a survey.
        15 -> invoke(value as String)
        16 -> {
            // Any nonzero number does nothing, and only 0 finishes this activity and the ones
            // below it in its task.
            if ((value as Number).toInt() == 0) {
                (target as Activity).finishAffinity()
            }
            Unit
        }
        17 -> {
            (target as ScreenCallbacks).onFooterClick.invoke((value as FooterUiState).action)
            Unit
        }
        18 -> (target as TalsaRioViewModel).onEvent(value as TalsaRioEvent)
        // Ignores value and builds a new HomePagerState from the Boolean target.
        19 -> HomePagerState(target as Boolean)
        // The first constructor parameter becomes null and gameDeepLinkData becomes the target.
        20 -> (value as GamesState).copy(null, gameDeepLinkData = target as GameDeepLinkData)
        21 -> (target as NorriviaBottomNavigationView).selectTab((value as Number).toInt())
        22 -> {
            (value as ImageOptions).cornerRadius =
                (target as NewsImageBinder).context.resources.getDimensionPixelOffset(2131166183)
            Unit
        }
        23 -> {
            val newsViewModel = value as NewsItemViewModel
            (target as NewsListAdapter).presenter.getView()
                .navigateTo(AppScreenType.NEWS_ARTICLE_DETAILS, NewsDetailsArgsData(newsViewModel.id))
            Unit
        }
        24 -> {
            (target as ListCallbacks).onItemClick.invoke(value)
            Unit
        }
        25 -> {
            val filter = value as EvleRioRoundFilter
            val viewModel = (target as EvleRioFragment).viewModel as EvleRioViewModel
            // State is updated before analytics are logged. For example, round 3 is logged as "3"
            // under new_round.
            viewModel.state.update(UiActionHandler(26, filter))
            val newRound = filter.round.toString()
            val analytics = viewModel.analytics
            val bundle = analytics.createBundle(Pair("new_round", newRound))
            analytics.firebaseAnalytics.logEvent("Competition_Details_Cup_Round_Select", bundle)
            Unit
        }
        // Emptying matches leaves no matches from the earlier round in a state that now names the
        // new round.
        26 -> (value as EvleRioState).copy(
            selectedRoundFilter = target as EvleRioRoundFilter,
            matches = emptyList()
        )
        // Hides the lower match container, its spacer and the previous-round button together, and
        // value is not used.
        27 -> {
            val binding = target as EvleRioBlockBinding
            binding.lowerMatchViewContainer.gone()
            binding.evleRioBlockSpace.gone()
            binding.lowerBlockPreviousRoundBtn.gone()
            Unit
        }
        28 -> invoke(value as String)
        else -> (value as CompetitionTablesState).copy(
            pullFilterUiState = target as CompetitionTablePullFilterUiState
        )
    }

    fun handleClick(item: ContentItem) {
        when (kind) {
            // Kind 3 goes to ChallengesScreen, and any other kind, such as 4 from invoke, goes to
            // LeaguesScreen.
            3 -> (target as ChallengesScreen).presenter().onAction(ChallengeSelectedAction(item))
            else -> (target as LeaguesScreen).presenter().onAction(LeagueSelectedAction(item))
        }
    }

    fun handleEvent(event: UserAction) {
        when (kind) {
            1 -> (target as RoomsViewModel).onUserAction(toViewAction(event))
            else -> (target as FeedViewModel).onUserAction(toViewAction(event))
        }
    }

    fun bindImage(view: SocialUserImageView) {
        when (kind) {
            2 -> view.bind((target as CommentUiState).userImage)
            else -> view.bind((target as ProfileHeaderUiState).userImage)
        }
    }

    fun invoke(s: String) {
        when (kind) {
            15 -> {
                val handler = target as NotificationsHandler
                // The key is built from s, and an entry with no recorded tag leaves both the
                // notification and the map untouched.
                val tag = handler.shownNotifications[NotificationKey(s)]?.tag
                if (tag != null) {
                    // Cancels by tag with id 0, then removes the entry so a repeat call with the
                    // same key finds nothing.
                    handler.notifications.manager.cancel(tag, 0)
                    handler.shownNotifications.remove(NotificationKey(s))
                }
            }
            else -> (target as SurveyBannerPresenter).getView()
                .navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(s))
        }
    }
}
