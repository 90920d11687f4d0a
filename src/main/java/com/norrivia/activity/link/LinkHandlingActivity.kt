package com.norrivia.activity.link

import analytics.AnalyticsModel
import android.os.Bundle
import app.actions.DeepLinkCallback
import app.actions.DeepLinkPresenter
import app.actions.DeepLinkView
import app.actions.UserDeepLinkHandler
import app.dispatch.NavigableView
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.contract.BaseView
import com.norrivia.core.link.CommentsDeepLinkData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.core.link.JalvedorDeepLinkData
import com.norrivia.core.link.EventDeepLinkData
import com.norrivia.core.link.EventHighlightDeepLinkData
import com.norrivia.core.navigation.ScreenData
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvSource
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import app.navigation.OfferStatsNavigator
import com.norrivia.stats.navigation.StatsScreenType
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import offer.mapper.EventMapper
import offer.rest.OfferRestManager
import app.deeplink.JalvedorDeepLinkListener
import org.koin.core.component.get
import com.norrivia.core.link.UnknownDeepLinkData
import navigator.startScreen
import org.koin.core.component.inject
import social.user.SocialUserViewModel
import sociallogin.SocialLoginFlag
import timber.log.Timber

/**
 * Opens a link: the app's own links (the intent's data, an app link or a push) and the deferred
 * or invite links that the splash hands over (intent extra "args_data"). DeepLinkPresenter decides
 * how the link is shown; the link's screen then opens on the main screen and this activity
 * finishes.
 */
class LinkHandlingActivity :
    NavigableView(LinkHandlingBinding::inflate),
    DeepLinkView,
    BaseView<DeepLinkPresenter> {

    val presenter: DeepLinkPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.create()
        presenter.handleDeepLink(readLink())
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /** The link of the arguments, else the one of the intent's data; null when neither holds one. */
    private fun readLink(): DeepLinkData? {
        @Suppress("DEPRECATION")
        val args = intent?.getParcelableExtra<LinkHandlingActivityArgsData>(ARGS_DATA)
        return args?.deepLinkData ?: intent?.dataString?.let { DeepLinkParser.parse(it) }
    }

    /** Opens the link's screen on the main screen (an unknown link just opens the main screen). */
    override fun showDeepLink(deepLinkData: DeepLinkData?, isLoggedIn: Boolean, showAnalyticsOnboarding: Boolean) {
        // A betslip link puts its picks on the betslip (JalvedorDeepLinkManager), which the main screen shows.
        if (deepLinkData is JalvedorDeepLinkData) get<JalvedorDeepLinkListener>().handleDeepLink(deepLinkData)
        // A match link opens the match's details once the offer has named the match's BetRadar id and sport; a highlighted
        // match's link (event-highlight/{id}/{tab}) as the match's link on that tab.
        val eventLink = deepLinkData as? EventDeepLinkData ?: (deepLinkData as? EventHighlightDeepLinkData)
            ?.let { EventDeepLinkData(it.eventId, it.targetTab?.let { tab -> EventDeepLinkData.Path.valueOf(tab.name) }) }
        if (eventLink != null) {
            lifecycleScope.launch { openMainScreen(matchScreen(eventLink)) }
            return
        }
        // A match's comments link (comments/match/{offer id}) opens the match's details on their comments, at the comment,
        // as the first commit's SocialPresenter opens it.
        val matchComments = (deepLinkData as? CommentsDeepLinkData)?.takeIf { it.path == CommentsDeepLinkData.Path.MATCH && it.targetId != null }
        if (matchComments != null) {
            lifecycleScope.launch { openMainScreen(matchScreen(EventDeepLinkData(matchComments.targetId), matchComments)) }
            return
        }
        val screenData = if (deepLinkData == null || deepLinkData is UnknownDeepLinkData) null else LinkScreens.screenFor(deepLinkData)
        openMainScreen(screenData)
    }

    private fun openMainScreen(screenData: ScreenData?) {
        navigationProvider.startScreen(this, CommonActivityScreenType.MAIN_SCREEN, screenData)
        isFromSplash = false
        finish()
    }

    /**
     * The match details (StatsScreenType.MATCH_DETAILS) of [link]'s offer event, on the page that the link names (on the
     * comments, at the comment, for a match's [comments] link). A link
     * with an action (play the stream or the big visualization) opens them on the match TV (MATCH_DETAILS_TV), with the
     * args that the match details' own openTvStream / openTvVisualization give it.
     */
    private suspend fun matchScreen(link: EventDeepLinkData, comments: CommentsDeepLinkData? = null): ScreenData {
        val event = runCatching {
            withContext(Dispatchers.IO) { get<EventMapper>().mapApiEvents(get<OfferRestManager>().getEventById(link.eventId.orEmpty())) }.firstOrNull()
        }.onFailure { if (it is CancellationException) throw it; Timber.w(it, "No offer event %s", link.eventId) }.getOrNull()
        val page = when (link.path) {
            EventDeepLinkData.Path.ODDS -> MatchDetailsPageType.ODDS
            EventDeepLinkData.Path.STATS -> MatchDetailsPageType.STATS
            EventDeepLinkData.Path.H2H -> MatchDetailsPageType.H2H
            EventDeepLinkData.Path.LINEUPS -> MatchDetailsPageType.LINEUP
            null -> MatchDetailsPageType.COMMENTS.takeIf { comments != null }
        }
        val args = MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(
                axilisMatchId = link.eventId?.toLongOrNull(),
                betRadarMatchId = OfferStatsNavigator.betRadarNumber(event?.betRadarId),
            ),
            sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = event?.sportId),
            pagerInfo = MatchDetailsArgsData.PagerInfo(startPage = page),
            commentsInfo = MatchDetailsArgsData.CommentsInfo(commentId = comments?.commentId),
        )
        val tvType = when (link.action) {
            EventDeepLinkData.Action.PLAY_STREAM -> MatchDetailsTvType.STREAM
            EventDeepLinkData.Action.PLAY_BIG_VISUALIZATION -> MatchDetailsTvType.VISUALIZATION
            null -> return ScreenData(StatsScreenType.MATCH_DETAILS, args)
        }
        return ScreenData(StatsScreenType.MATCH_DETAILS_TV, MatchDetailsTvArgsData(args, tvType, MatchDetailsTvSource.MATCH_DETAILS_SCOREBOARD))
    }

    /**
     * A social link (a user, challenges, the inbox, a community, an analysis, a video) needs a social profile: the
     * player's social user, loaded now, goes to UserDeepLinkHandler, which opens the link or else the friends tab. A
     * failed load shows the link as unknown, as the presenter does.
     */
    override fun showUserDeepLink(deepLinkData: DeepLinkData, userState: Any) {
        lifecycleScope.launch {
            loadSocialUser()
                .onSuccess(UserDeepLinkHandler(presenter, deepLinkData))
                .onFailure { showDeepLink(UnknownDeepLinkData) }
        }
    }

    /** A social invite: the first commit's DeepLinkCallback (kind 2) opens it for the player's social user, loaded now. */
    override fun showSocialInvite(deepLinkData: DeepLinkData, userState: Any) = showInvite(deepLinkData, 2) { it }

    /** A referrer's invite: DeepLinkCallback (kind 0) opens it for the player's social user and the social login flag. */
    override fun showReferrerInvite(deepLinkData: DeepLinkData, userState: Any, socialLoginFlag: SocialLoginFlag) =
        showInvite(deepLinkData, 0) { it to socialLoginFlag }

    /** Hands the loaded social user ([input] of it) to DeepLinkCallback [kind]; a failed load to its error kind (kind + 1). */
    private fun showInvite(deepLinkData: DeepLinkData, kind: Int, input: (Any) -> Any) {
        lifecycleScope.launch {
            loadSocialUser()
                .onSuccess { DeepLinkCallback(presenter, deepLinkData, kind)(input(it)) }
                .onFailure(DeepLinkCallback(presenter, deepLinkData, kind + 1))
        }
    }

    /** The player's social user, loaded now (a failure when it can't be loaded). */
    private suspend fun loadSocialUser() =
        runCatching { withContext(Dispatchers.IO) { get<SocialUserViewModel>().loadCurrentUser().awaitFirst() } }
            .onFailure { if (it is CancellationException) throw it }

    /** The progress indicator stays up while the link resolves. */
    override fun showLoading() {
        (viewBinding as LinkHandlingBinding).progress.visibility = android.view.View.VISIBLE
    }

    override fun hideLoading() {
        (viewBinding as LinkHandlingBinding).progress.visibility = android.view.View.INVISIBLE
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    companion object {
        const val ARGS_DATA = "args_data"

        /** Set by the splash just before it hands a link over; the link then opens after the splash. */
        @JvmStatic
        var isFromSplash: Boolean = false
    }
}
