package com.norrivia.social.feature.ui.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.friends.suggested.ZalroTroFragment
import app.navigation.BaseNavigator
import app.notifications2.NotificationListFragment
import app.social.profile2.SocialProfileFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import com.norrivia.social.feature.app.rooms.list.RoomsListFragment
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import screenvisit.ScreenVisitAnalyticsLogger
import timber.log.Timber

/**
 * The social feature's navigator: opens its screens ([SocialScreenType]). Of its screens only those
 * whose fragments compile are built here ([SCREENS]): the suggested friends (SUGGESTED_FRIENDS,
 * no args), a user's social profile (USER_PROFILE, a [UserProfileArgData]) and the player's
 * notification list (NOTIFICATION_LIST, a [NotificationListArgsData]) and the public betting rooms list
 * (ROOMS_LIST, no args; [RoomsListFragment]) and a betting room's pager (ROOM, a RoomPagerArgsData;
 * social.rooms.pager.RoomPagerFragment) and the explore feed (EXPLORE_FEED, no args, the home pager's
 * explore page; app.social.explorefeed.SocialFeedFragment) and a user analysis's details
 * (USER_ANALYSIS_DETAILS, a UserAnalysisDetailsArgsData or the analysis's id;
 * app.analysis.details.UserAnalysisDetailsFragment) and a user's analyses (USER_ANALYSES, a UserAnalysesArgsData
 * or the user's id; app.analyses.UserAnalysesFragment; POPULAR_ANALYSES, no args, the same list of the popular
 * analyses) and the video gallery (VIDEO_GALLERY, a
 * SocialVideoGalleryArgsData; social.video.gallery.SocialVideoGalleryFragment) and a chat or a thread of comments
 * (CHAT, a CommentsArgData; app.chat.bind.ChatFragment) and the following feed (FOLLOWING_FEED, the home
 * pager's page; jp.FollowingFeedFragment), the profile editor (EDIT_PROFILE; editprofile.EditProfileFragment)
 * and the friend search (SocialDialogScreenType.SEARCH; app.social.search.SocialFriendsSearchFragment) and the
 * publication of an analysis (TicketSocialScreenType.USER_ANALYSIS_PUBLICATION, the ticket's id;
 * app.analyses.publish.AnalysisPublicationFragment); a key whose
 * screen isn't here opens nothing, and as a pager's page it is an empty page ([UnbuiltPageFragment]).
 */
class SocialNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        if (screen !in SCREENS) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        val fragment = when (screen) {
            SocialScreenType.SUGGESTED_FRIENDS -> ZalroTroFragment()
            SocialScreenType.USER_PROFILE -> SocialProfileFragment().also { T_2.w3(it, args as UserProfileArgData) }
            SocialScreenType.NOTIFICATION_LIST -> NotificationListFragment().also { T_2.w3(it, args as NotificationListArgsData) }
            SocialScreenType.ROOMS_LIST -> RoomsListFragment()
            // The profile's challenges page, also opened on its own.
            SocialScreenType.USER_PROFILE_CHALLENGES -> challenges2.ChallengesProfileFragment()
            SocialScreenType.CHALLENGE_DETAILS -> app.challenge.details.ChallengeDetailsFragment()
            SocialScreenType.EXPLORE_FEED -> app.social.explorefeed.SocialFeedFragment()
            SocialScreenType.EXPLORE_FEED_DEEP_DIVE -> app.explore.deepdive.ExploreFeedDeepDiveFragment().also { T_2.w3(it, requireNotNull(com.norrivia.social.feature.app.feed.explore.deepdive.ExploreFeedDeepDiveFragmentArgsData.fromId(args)) { "No explore filter $args" }) }
            // A chat or a thread of comments (a CommentsArgData: a ticket's, an event's, a community's, a direct chat).
            SocialScreenType.CHAT -> app.chat.bind.ChatFragment().also { T_2.w3(it, args as com.norrivia.social.feature.ui.comments.model.CommentsArgData) }
            SocialScreenType.USER_ANALYSIS_DETAILS -> app.analysis.details.UserAnalysisDetailsFragment().also { T_2.w3(it, analysisDetailsArgs(args)) }
            // A user's analyses (the profile's analyses page; a social ticket's analyses, by the user's id).
            SocialScreenType.USER_ANALYSES -> app.analyses.UserAnalysesFragment().also { T_2.w3(it, userAnalysesArgs(args)) }
            // The popular analyses (the explore feed's "see all", no args): the same list without a user.
            SocialScreenType.POPULAR_ANALYSES -> app.analyses.UserAnalysesFragment().also { T_2.w3(it, com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData(null)) }
            SocialScreenType.ROOM -> social.rooms.pager.RoomPagerFragment().also { T_2.w3(it, roomPagerArgs(args)) }
            // A room's tickets (the room pager's first page): the page's presenter is made for its args.
            SocialScreenType.ROOM_TICKETS -> roomtickets.SocialRoomTicketsFragment().also { fragment ->
                val ticketsArgs = args as com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsArgData
                T_2.w3(fragment, ticketsArgs)
                fragment.presenter = app.error.serial.appKoin()
                    .get<app.presentation.SocialRoomTicketsPresenter> { org.koin.core.parameter.parametersOf(ticketsArgs) }
            }
            // A user's videos (the profile's videos page) or the published ones (a SocialVideoGalleryArgsData).
            SocialScreenType.VIDEO_GALLERY -> social.video.gallery.SocialVideoGalleryFragment().also {
                T_2.w3(it, args as com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData)
            }
            // The video player pager (a RennoRiaArgsData: the published videos, a user's, or one shared video).
            SocialScreenType.VIDEO_PLAYER_PAGER -> rennoria.RennoRiaFragment().also { T_2.w3(it, videoPlayerPagerArgs(args)) }
            // A user's tickets (the profile's tickets page): the page's presenter is made for its args.
            SocialScreenType.USER_PROFILE_FEED -> social.feed.ui.UserFeedFragment().also { T_2.w3(it, args as UserProfileArgData) }
            // The following feed (FOLLOWING_FEED, no args; the home pager's page once the player has a social user).
            SocialScreenType.FOLLOWING_FEED -> jp.FollowingFeedFragment()
            // The profile editor (EDIT_PROFILE, no args; the signed-in player's own profile).
            SocialScreenType.EDIT_PROFILE -> editprofile.EditProfileFragment()
            // The publication of an analysis of a ticket's event (the ticket feature's USER_ANALYSIS_PUBLICATION: the
            // ticket's id and its author's profile, or the ticket's id), a plain added view.
            com.norrivia.ticket.navigation.TicketSocialScreenType.USER_ANALYSIS_PUBLICATION ->
                app.analyses.publish.AnalysisPublicationFragment.of(publicationTicketId(args))
            // The join-social screen (the user feature's UserSocialScreenType.JOIN_SOCIAL, no args).
            com.norrivia.user.navigation.UserSocialScreenType.JOIN_SOCIAL -> app.daltavex.JoinSocialFragment()
            // The friend search (SocialDialogScreenType.SEARCH, no args).
            SocialDialogScreenType.SEARCH -> app.social.search.SocialFriendsSearchFragment()
            // The running challenge's rules (no args; the challenge details' info item), a dialog.
            SocialDialogScreenType.CHALLENGE_RULES -> app.social.challengerules.ChallengeRulesDialogFragment()
            // The challenges history of the past challenges (a ChallengesHistoryArgsData: the division it opens on, the
            // profile's past challenge; none: the last one) and its selection sheet (a MidaDorArgsData: the picked one), a dialog.
            SocialScreenType.CHALLENGES_HISTORY -> challengeshistory.ChallengesHistoryFragment().also { fragment ->
                (args as? com.norrivia.social.feature.ui.leagues.model.ChallengesHistoryArgsData)?.let { T_2.w3(fragment, it) }
            }
            SocialDialogScreenType.CHALLENGES_HISTORY_SELECTION -> midador.MidaDorScreen().also {
                T_2.w3(it, args as com.norrivia.social.feature.ui.leagues.model.MidaDorArgsData)
            }
            // The share-ticket sheet (an EllaLixArgsData: the chat whose attach button opened it), a dialog.
            SocialDialogScreenType.SHARE_TICKET -> app.ellalix.EllaLixFragment().also { T_2.w3(it, args as com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData) }
            // A user's followers / following (a UserFriendsArgsData; the profile header's counts).
            SocialScreenType.USER_FRIENDS_PAGER -> app.social.userfriends.UserFriendsScreenFragment().also {
                T_2.w3(it, args as com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData)
            }
            // A tab's list of the followers / following pager (a UserFriendsArgsData), a plain added view.
            SocialScreenType.USER_FRIENDS -> app.social.userfriends.UserFriendsListFragment().also {
                T_2.w3(it, args as com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData)
            }
            // The inbox (a SocialConversationsArgsData: the tab it opens on), a plain added view.
            SocialScreenType.INBOX -> social.conversations.InboxFragment().also {
                T_2.w3(it, args as com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsArgsData)
            }
            // The inbox's new-conversation screen, the start-conversation pager (a StartConversationPagerArgsData),
            // and the pager's pages (a ConnectionsArgsData).
            SocialScreenType.START_CONVERSATION -> social.startconversation.StartConversationFragment().also {
                T_2.w3(it, args as com.norrivia.social.feature.app.startconversation.pager.model.StartConversationPagerArgsData)
            }
            SocialScreenType.CONNECTIONS -> connections.ui.ConnectionsFragment().also {
                T_2.w3(it, args as com.norrivia.social.feature.app.startconversation.connections.model.ConnectionsArgsData)
            }
            // Bet swipe (BET_SWIPE, a MelbeTorArgsData; the social home's bet swipe banner): every sport's picks without one.
            SocialScreenType.BET_SWIPE -> com.norrivia.social.feature.app.melbetor.view.BetSwipeFragment().also {
                T_2.w3(it, args as? com.norrivia.social.feature.app.melbetor.model.MelbeTorArgsData
                    ?: com.norrivia.social.feature.app.melbetor.model.MelbeTorArgsData(com.norrivia.social.feature.app.melbetor.model.MelbeTorSelectedFilter.All))
            }
            // A page that a pager asks for whose screen isn't built here stays empty rather than failing.
            is SocialScreenType -> UnbuiltPageFragment()
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        logScreenVisit(fragment, null)
        return fragment
    }

    /**
     * The room pager's args from those of its openers: the social screens' RoomPagerArgsData, the offer
     * screens' OfferRoomPagerArgsData, or a room's id (the inbox's communities).
     */
    private fun roomPagerArgs(args: Any?): com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData = when (args) {
        is com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData -> args
        is com.norrivia.offer.navigation.model.OfferRoomPagerArgsData -> com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData(args.roomId, false)
        is String -> com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData(args, false)
        else -> throw IllegalArgumentException("No room in the args $args")
    }

    /**
     * The video player pager's args from those of its openers: the args (the video gallery's), or a published
     * video's id (the explore feed's video), which opens the published videos on that video.
     */
    private fun videoPlayerPagerArgs(args: Any?): com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData = when (args) {
        is com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData -> args
        is String -> com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData.Published(startVideoId = args)
        else -> throw IllegalArgumentException("No videos in the args $args")
    }

    /** The args of a user's analyses from those of their openers: the args, or the user's id. */
    private fun userAnalysesArgs(args: Any?): com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData = when (args) {
        is com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData -> args
        is String -> com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData(args)
        else -> throw IllegalArgumentException("No user in the args $args")
    }

    /** The ticket of an analysis's publication from its openers' args: the ticket's id with its author, or the id. */
    private fun publicationTicketId(args: Any?): String = when (args) {
        is Pair<*, *> -> args.first as? String
        is String -> args
        else -> null
    } ?: throw IllegalArgumentException("No ticket in the args $args")

    /** A user analysis's details args from those of its openers: the args, or the analysis's id. */
    private fun analysisDetailsArgs(args: Any?): com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData = when (args) {
        is com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData -> args
        is String -> com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData(args)
        else -> throw IllegalArgumentException("No analysis in the args $args")
    }

    companion object {
        /** The keys whose fragments [createFragment] builds. */
        private val SCREENS: Set<NavigationKey> = setOf(
            SocialScreenType.SUGGESTED_FRIENDS,
            SocialScreenType.USER_PROFILE,
            SocialScreenType.NOTIFICATION_LIST,
            SocialScreenType.ROOMS_LIST,
            SocialScreenType.USER_PROFILE_CHALLENGES,
            SocialScreenType.CHALLENGE_DETAILS,
            SocialScreenType.EXPLORE_FEED,
            SocialScreenType.EXPLORE_FEED_DEEP_DIVE,
            SocialScreenType.CHAT,
            SocialScreenType.USER_ANALYSIS_DETAILS,
            SocialScreenType.USER_ANALYSES,
            SocialScreenType.POPULAR_ANALYSES,
            SocialScreenType.ROOM,
            SocialScreenType.ROOM_TICKETS,
            SocialScreenType.VIDEO_GALLERY,
            SocialScreenType.VIDEO_PLAYER_PAGER,
            SocialScreenType.USER_PROFILE_FEED,
            SocialDialogScreenType.SEARCH,
            SocialDialogScreenType.CHALLENGE_RULES,
            SocialScreenType.CHALLENGES_HISTORY,
            SocialDialogScreenType.CHALLENGES_HISTORY_SELECTION,
            SocialDialogScreenType.SHARE_TICKET,
            SocialScreenType.EDIT_PROFILE,
            SocialScreenType.FOLLOWING_FEED,
            SocialScreenType.USER_FRIENDS_PAGER,
            SocialScreenType.USER_FRIENDS,
            SocialScreenType.INBOX,
            SocialScreenType.START_CONVERSATION,
            SocialScreenType.CONNECTIONS,
            com.norrivia.user.navigation.UserSocialScreenType.JOIN_SOCIAL,
            SocialScreenType.BET_SWIPE,
            com.norrivia.ticket.navigation.TicketSocialScreenType.USER_ANALYSIS_PUBLICATION,
        )
    }
}
