package app.navigation

import app.social.mapping2.toUserProfileArgData
import app.social.user.SocialUserInteractor
import com.norrivia.social.data.User
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsArgsData
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsTab
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import com.norrivia.social.feature.ui.navigation.SocialNavigator
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import com.norrivia.offer.navigation.model.OfferMelbeTorArgsData
import com.norrivia.offer.navigation.model.OfferMelbeTorSelectedFilter
import com.norrivia.social.feature.app.melbetor.model.MelbeTorArgsData
import com.norrivia.social.feature.app.melbetor.model.MelbeTorSelectedFilter
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsChatArgsData
import com.norrivia.ticket.navigation.TicketSocialScreenType
import com.norrivia.user.navigation.UserSocialScreenType

/**
 * The social screens that the other features ask for under their own keys: the user feature's
 * ([UserSocialScreenType]: the account hub's social profile and messages rows, the profile's edit and
 * join buttons), the tickets' ([TicketSocialScreenType]: a profile's challenges from the ticket
 * details...) and the offer's ([OfferSocialScreenType]). Each key is looked up in its switch table
 * ([SocialScreenSwitchMaps]) and mapped to the social feature's own key ([SocialScreenType]), which
 * [socialNavigator] opens. A user's profile takes a [UserProfileArgData] (a user id alone is made
 * one); the other screens take the args as they come.
 *
 * UserSocialScreenType:
 * - EDIT_PROFILE (1): the profile editor, EDIT_PROFILE;
 * - MY_PROFILE (3): the signed-in player's social profile, USER_PROFILE for his social user;
 * - CHAT (4): the inbox of messages, INBOX, on its messages tab (a SocialConversationsArgsData);
 *   both open the join-social screen (JOIN_SOCIAL) while there is no social user, as the ticket details'
 *   showSocialSignUp does;
 * - NOTIFICATIONS (5): the signed-in player's notification list, NOTIFICATION_LIST;
 * - JOIN_SOCIAL (6): the join-social screen (the social onboarding's form), which the social navigator builds
 *   under this key (app.daltavex.JoinSocialFragment);
 * - REGISTRATION_ONBOARDING (2): the social onboarding, which has no screen key of the social feature.
 *
 * TicketSocialScreenType: CHAT (1) CHAT, USER_PROFILE (2) USER_PROFILE, USER_ANALYSES (3)
 * USER_ANALYSES, CHALLENGE_DETAILS (5) CHALLENGE_DETAILS; USER_ANALYSIS_PUBLICATION (4) has no
 * social screen key: the social navigator builds it under this key (app.analyses.publish.AnalysisPublicationFragment).
 *
 * OfferSocialScreenType: ROOM (1) ROOM, ROOMS_LIST (2) ROOMS_LIST, USER_PROFILE (3) USER_PROFILE,
 * BET_SWIPE (4) BET_SWIPE (the offer's OfferMelbeTorArgsData as bet swipe's MelbeTorArgsData, same filter),
 * ANALYSIS_DETAILS (5) USER_ANALYSIS_DETAILS.
 *
 * StatsSocialScreenType: CHAT (2) CHAT, the comments of a match (the match details' Comments tab):
 * its [StatsChatArgsData] of an EVENT (1) is the chat screen's [CommentsArgData] of that event's
 * comments thread (its chat id, the payload as the thread that a comment answers, the comment to
 * scroll to on its page); ROOM (1) and INSIGHTS (3) have no social screen here.
 *
 * A key without a social screen, or NOTIFICATIONS while there is no social user, opens nothing; a
 * social screen whose fragment isn't built opens nothing in [socialNavigator] either.
 */
class FeatureSocialNavigator(
    socialNavigator: SocialNavigator,
    private val socialUserInteractor: SocialUserInteractor,
) : ForwardingNavigator(socialNavigator) {

    /** The social feature's key and args for [screen] with [args]; null: no social screen for it. */
    override fun forward(screen: NavigationKey, args: Any?): Pair<NavigationKey, Any?>? = when (screen) {
        is UserSocialScreenType -> userSocialScreen(screen, args)
        is TicketSocialScreenType ->
            when (SocialScreenSwitchMaps.`$SwitchMap$com$norrivia$ticket$navigation$TicketSocialScreenType`[screen.ordinal]) {
                1 -> SocialScreenType.CHAT to args
                2 -> profileArgs(args)?.let { SocialScreenType.USER_PROFILE to it }
                3 -> SocialScreenType.USER_ANALYSES to args
                5 -> SocialScreenType.CHALLENGE_DETAILS to args
                // USER_ANALYSIS_PUBLICATION: the publication of an analysis, under its own key.
                4 -> TicketSocialScreenType.USER_ANALYSIS_PUBLICATION to args
                // Any key the table doesn't know.
                else -> null
            }
        is OfferSocialScreenType ->
            when (SocialScreenSwitchMaps.`$SwitchMap$com$norrivia$offer$navigation$model$OfferSocialScreenType`[screen.ordinal]) {
                1 -> SocialScreenType.ROOM to args
                2 -> SocialScreenType.ROOMS_LIST to args
                3 -> profileArgs(args)?.let { SocialScreenType.USER_PROFILE to it }
                4 -> SocialScreenType.BET_SWIPE to betSwipeArgs(args)
                5 -> SocialScreenType.USER_ANALYSIS_DETAILS to args
                else -> null
            }
        is StatsSocialScreenType ->
            when (SocialScreenSwitchMaps.`$SwitchMap$com$norrivia$stats$navigation$StatsSocialScreenType`[screen.ordinal]) {
                2 -> (args as? StatsChatArgsData)?.let(::eventCommentsArgs)?.let { SocialScreenType.CHAT to it }
                else -> null
            }
        else -> null
    }

    /** Bet swipe's args of the offer's [args] (an OfferMelbeTorArgsData: a match list's sport, or every sport); others as they come. */
    private fun betSwipeArgs(args: Any?): Any? = when (args) {
        is OfferMelbeTorArgsData -> MelbeTorArgsData(
            when (val filter = args.selectedFilter) {
                is OfferMelbeTorSelectedFilter.Sport -> MelbeTorSelectedFilter.Sport(filter.sportId)
                OfferMelbeTorSelectedFilter.All -> MelbeTorSelectedFilter.All
            },
        )
        else -> args
    }

    /** The chat screen's args of the comments of [args]; null: a chat type that has none. */
    private fun eventCommentsArgs(args: StatsChatArgsData): CommentsArgData? =
        when (SocialScreenSwitchMaps.`$SwitchMap$com$norrivia$stats$navigation$model$StatsChatArgsData$Type`[args.type.ordinal]) {
            1 -> CommentsArgData(
                type = CommentsArgData.Type.EVENT,
                id = args.chatId,
                pageId = args.commentPage,
                commentId = args.commentId,
                referenceId = args.payload,
                sourceScreen = args.sourceScreen,
            )
            else -> null
        }

    private fun userSocialScreen(screen: UserSocialScreenType, args: Any?): Pair<NavigationKey, Any?>? =
        when (SocialScreenSwitchMaps.`$SwitchMap$com$norrivia$user$navigation$UserSocialScreenType`[screen.ordinal]) {
            // EDIT_PROFILE
            1 -> SocialScreenType.EDIT_PROFILE to args
            // MY_PROFILE: the given profile, else the signed-in player's own; without a social user, the join screen.
            3 -> (profileArgs(args) ?: ownProfileArgs())?.let { SocialScreenType.USER_PROFILE to it } ?: (UserSocialScreenType.JOIN_SOCIAL to null)
            // CHAT: the inbox of the player's social user, on its messages tab; without one, the join screen.
            4 -> currentSocialUserId()?.let { SocialScreenType.INBOX to SocialConversationsArgsData(SocialConversationsTab.MESSAGES) } ?: (UserSocialScreenType.JOIN_SOCIAL to null)
            // NOTIFICATIONS: the signed-in player's notifications.
            5 -> ((args as? NotificationListArgsData) ?: currentSocialUserId()?.let { NotificationListArgsData(userId = it) })
                ?.let { SocialScreenType.NOTIFICATION_LIST to it }
            // JOIN_SOCIAL: the join-social screen, under its own key.
            6 -> UserSocialScreenType.JOIN_SOCIAL to args
            // REGISTRATION_ONBOARDING (2), and any key the table doesn't know.
            else -> null
        }

    /** A user's profile args: [args] as they are, or the profile of the user id they are; null: neither. */
    private fun profileArgs(args: Any?): UserProfileArgData? = when (args) {
        is UserProfileArgData -> args
        is String -> args.takeIf { it.isNotEmpty() }?.let { UserProfileArgData(userId = it) }
        else -> null
    }

    /**
     * The signed-in player's social user now (the interactor gives the current one first, at once);
     * null while there is none.
     */
    private fun currentSocialUser(): User? =
        socialUserInteractor.observeSocialUser().blockingFirst().orElse(null)?.takeIf { it.userId.isNotEmpty() }

    private fun currentSocialUserId(): String? = currentSocialUser()?.userId

    /** The profile args of the signed-in player's social user (what is known of him shows while it loads). */
    private fun ownProfileArgs(): UserProfileArgData? = currentSocialUser()?.toUserProfileArgData()
}
