package com.norrivia.activity.link

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.link.AnalysisDeepLinkData
import com.norrivia.core.link.AppTabDeepLinkData
import com.norrivia.core.link.ArticleDeepLinkData
import com.norrivia.core.link.ChallengesDeepLinkData
import com.norrivia.core.link.CommentsDeepLinkData
import com.norrivia.core.link.CompetitionDeepLinkData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.GameDeepLinkData
import com.norrivia.core.link.LottoDeepLinkData
import com.norrivia.core.link.NotificationDeepLinkData
import com.norrivia.core.link.PromoHubDeepLinkData
import com.norrivia.core.link.QuaveRaDeepLinkData
import com.norrivia.core.link.SocialInboxDeepLinkData
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.TournamentDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.core.link.UserProfileDeepLinkData
import com.norrivia.core.link.VideoDeepLinkData
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.ScreenData
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.home.list.model.HomeQuickLinkGamesType
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData
import com.norrivia.user.feature.promotions.pager.model.PromotionsAndBonusesPageType
import com.norrivia.user.navigation.UserScreenType
import com.norrivia.user.navigation.UserSocialScreenType

/**
 * The main-screen screen that a link opens: the tab of a tab link, the ticket list or scanner of
 * a ticket link, the news list of an article link (its article's details when it names one), the games tab of a games
 * link (with the link, whose category and game the games lobby opens) and of a lotto link (on the lotto category, as the
 * home's lotto quick link opens it), the live casino of a live-casino link, the deposit, ID verification or bonuses of
 * an account link. Other links open on the main screen's home
 * tab with the link as the screen's argument, for the home screen to handle; a promo hub link
 * opens the promo hub; a comment link opens its ticket's comments or its chat at the comment; a ticket link opens the ticket's details; a user link opens the user's social profile; a competition link opens the competition's details (StatsScreenType.COMPETITION_DETAILS), a tournament link the
 * offer tournament's; a notification link opens the user's notification list; an inbox link the social inbox (as the
 * account hub's Messages row opens it), a challenges link the challenges page, a video link the published videos'
 * gallery (the player on the video that it names).
 */
object LinkScreens {

    fun screenFor(link: DeepLinkData): ScreenData {
        val key: NavigationKey? = when (link) {
            is AppTabDeepLinkData -> when (link.path) {
                AppTabDeepLinkData.Path.HOME -> AppScreenType.TAB_HOME
                AppTabDeepLinkData.Path.LIVE -> AppScreenType.TAB_LIVE
                AppTabDeepLinkData.Path.SPORTS -> AppScreenType.TAB_SPORT
                AppTabDeepLinkData.Path.TICKETS -> AppScreenType.TAB_TICKETS
                AppTabDeepLinkData.Path.GAMES -> AppScreenType.TAB_GAMES
                AppTabDeepLinkData.Path.FRIENDS -> AppScreenType.TAB_FRIENDS
            }
            is TicketDeepLinkData -> when (link.path) {
                TicketDeepLinkData.Path.SCAN -> TicketScreenType.TICKET_SCAN
                else -> AppScreenType.TAB_TICKETS
            }
            is ArticleDeepLinkData -> AppScreenType.NEWS_ARTICLE_LIST
            is GameDeepLinkData, is LottoDeepLinkData -> AppScreenType.TAB_GAMES
            is QuaveRaDeepLinkData -> AppScreenType.TAB_LIVE_CASINO
            is SocialInboxDeepLinkData -> UserSocialScreenType.CHAT
            is ChallengesDeepLinkData -> SocialScreenType.USER_PROFILE_CHALLENGES
            is VideoDeepLinkData -> if (link.videoId == null) SocialScreenType.VIDEO_GALLERY else SocialScreenType.VIDEO_PLAYER_PAGER
            is UserProfileDeepLinkData -> when (link.path) {
                UserProfileDeepLinkData.Path.DEPOSIT -> UserScreenType.DEPOSIT
                UserProfileDeepLinkData.Path.KYC -> UserScreenType.ID_VERIFICATION
                UserProfileDeepLinkData.Path.BONUSES -> UserScreenType.BONUS_PAGER
                // No navigator opens the privacy settings (settings.privacy holds only their adapter).
                UserProfileDeepLinkData.Path.PRIVACY -> null
            }
            else -> null
        }
        // A competition link opens the competition's details (its BetRadar id as the stats
        // competition), on the page that the link names: its offer, its outrights, else the default.
        if (link is CompetitionDeepLinkData) {
            link.getCompetitionBetRadarId()?.let { competitionId ->
                val page = when (link.targetTab) {
                    CompetitionDeepLinkData.TargetTab.OFFER -> DravaNiaPageType.OFFER
                    CompetitionDeepLinkData.TargetTab.OUTRIGHTS -> DravaNiaPageType.OUTRIGHTS
                    null -> null
                }
                return ScreenData(
                    StatsScreenType.COMPETITION_DETAILS,
                    DravaNiaArgsData(
                        StatsCompetitionInfo(competitionId = T_2.d3(competitionId)),
                        screenInfo = DravaNiaArgsData.ScreenInfo(pageType = page),
                    ),
                )
            }
        }
        // A tournament link opens the offer tournament's competition details, as the Sports tab's tournament row does
        // (OfferStatsNavigator), on the page that the link names.
        if (link is TournamentDeepLinkData && link.tournamentId != null) {
            val screen = DravaNiaArgsData.ScreenInfo(pageType = link.targetTab?.let { DravaNiaPageType.valueOf(it.name) })
            return ScreenData(StatsScreenType.COMPETITION_DETAILS, DravaNiaArgsData(OfferTournamentInfo(link.tournamentId), screenInfo = screen))
        }
        if (link is ArticleDeepLinkData && link.articleId != null) {
            return ScreenData(AppScreenType.NEWS_ARTICLE_DETAILS, NewsDetailsArgsData(link.articleId))
        }
        // A notification link opens the user's notification list on its type's tab, as the first commit's
        // SocialPresenter.openNotificationList does (both the user and the type are needed).
        if (link is NotificationDeepLinkData && link.userId != null && link.typeKey != null) {
            val type = NotificationType.fromValue(link.typeKey) ?: NotificationType.NOTIFICATIONTYPE_UNKNOWN
            return ScreenData(SocialScreenType.NOTIFICATION_LIST, NotificationListArgsData(link.userId, type))
        }
        // A link to one ticket opens its details: a shared ticket (one that names its user) as shared, a home teaser's
        // as a teaser, else as the player's own.
        if (link is TicketDeepLinkData && link.path == TicketDeepLinkData.Path.TICKET && link.ticketId != null) {
            val type = when {
                link.sourceType == TicketDeepLinkData.SourceType.TEASER -> TicketDetailsType.TEASER
                link.user != null -> TicketDetailsType.SHARED
                else -> TicketDetailsType.DEFAULT
            }
            return ScreenData(
                TicketScreenType.TICKET_DETAILS,
                TicketDetailsPagerArgData(link.ticketId, type, isShared = link.user != null, userId = link.user?.userId),
            )
        }
        // A link to a comment opens it as the social screens hand it on: a ticket's (comments/comments/{ticketId}) on the
        // ticket's comments tab, a community chat's (comments/chat/{id}) on the chat; either at the comment (commentId).
        if (link is CommentsDeepLinkData && link.targetId != null) {
            when (link.path) {
                CommentsDeepLinkData.Path.COMMENTS -> return ScreenData(
                    SocialTicketScreenType.TICKET_DETAILS,
                    SocialTicketDetailsPagerArgsData(
                        link.targetId, SocialTicketDetailsPagerTabType.COMMENTS, link.commentId, link.pageId, openCommentSheetOnStart = true,
                    ),
                )
                CommentsDeepLinkData.Path.CHAT -> return ScreenData(
                    SocialScreenType.CHAT,
                    CommentsArgData(CommentsArgData.Type.COMMUNITY, link.targetId, link.pageId, link.commentId),
                )
                else -> Unit
            }
        }
        // An analysis's link opens the analysis's details, as the first commit's ActionDispatcher (kind 6) maps it.
        if (link is AnalysisDeepLinkData && link.analysisId != null) {
            return ScreenData(SocialScreenType.USER_ANALYSIS_DETAILS, UserAnalysisDetailsArgsData(link.analysisId))
        }
        // A user's link opens the user's social profile, as the first commit's SocialPresenter opens it.
        if (link is UserDeepLinkData && link.path == UserDeepLinkData.Path.USER && link.userId != null) {
            return ScreenData(SocialScreenType.USER_PROFILE, UserProfileArgData(link.userId))
        }
        // A promo hub link opens its page: the available promotions on their own page, the
        // player's other promotions on the bonus pager.
        if (link is PromoHubDeepLinkData) {
            return when (link.pageType) {
                PromoHubDeepLinkData.PromotionsAndBonusesPageType.AVAILABLE_PROMOTION -> ScreenData(
                    UserScreenType.BONUS_PAGE,
                    PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.AVAILABLE_PROMOTION),
                )
                else -> ScreenData(UserScreenType.BONUS_PAGER, null)
            }
        }
        return when {
            key == null -> ScreenData(AppScreenType.TAB_HOME, link)
            link is GameDeepLinkData -> ScreenData(key, link)
            link is VideoDeepLinkData -> ScreenData(key, link.videoId?.let { RennoRiaArgsData.Published(it) } ?: SocialVideoGalleryArgsData.Published)
            link is LottoDeepLinkData -> ScreenData(key, GameDeepLinkData(GameDeepLinkData.Path.LIST, HomeQuickLinkGamesType.LOTTO.categoryName))
            key == UserScreenType.BONUS_PAGER -> ScreenData(key, PromotionsAndBonusesArgsData(PromotionsAndBonusesPageType.BONUSES))
            else -> ScreenData(key, null)
        }
    }
}
