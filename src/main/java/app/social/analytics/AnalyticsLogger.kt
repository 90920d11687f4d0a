/*
 * Turns social-feature interactions into analytics events and maps navigation destinations to
 * screen event names. Each tracking method builds an event from its arguments and passes it to a
 * logging method inherited from BaseAnalyticsLogger, either logAnalyticsEvent or logFirebaseEvent
 * after toBundle; the class keeps no state of its own. getScreenEventName gives most screen keys a
 * fixed name. For screens with tabs or modes it reads the payload to choose the name, and it
 * returns null when a screen has no name.
 */
package app.social.analytics

import analytics.social.ClickEvent
import analytics.social.UserFollowClick
import app.analytics.events.AnalyticsManager
import app.analytics.events.BaseAnalyticsLogger
import com.norrivia.analytics.model.MelbetorInteraction
import com.norrivia.analytics.model.MelbetorInteractionAction
import com.norrivia.analytics.model.MelbetorInteractionType
import com.norrivia.core.analytics.model.socialclick.UserFollowIntent
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsMatch
import com.norrivia.social.feature.app.analytics.model.SocialMelbeTorInteractionData
import com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsArgsData
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsTab
import com.norrivia.social.feature.app.insights.model.InsightsArgsData
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import com.norrivia.social.feature.app.startconversation.connections.model.ConnectionsArgsData
import com.norrivia.social.feature.app.startconversation.pager.model.StartConversationTabType
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialDialogScreenType
import com.norrivia.social.feature.ui.navigation.SocialScreenType

/**
 * Both constructor arguments go straight to BaseAnalyticsLogger; nothing is stored here.
 */
internal class AnalyticsLogger(
    gson: com.google.gson.b_2,
    analyticsManager: AnalyticsManager,
) : BaseAnalyticsLogger(gson, analyticsManager) {

    /**
     * A null or unlisted action or type falls to the else branch and becomes the matching
     * UNSPECIFIED value, so the event is still sent. For example, action = null and type = SWIPE
     * give MelbetorInteraction(oddId, MELBETOR_INTERACTION_ACTION_UNSPECIFIED, SWIPE).
     */
    fun trackMelbetorInteraction(
        oddId: String,
        action: SocialMelbeTorInteractionData.Action?,
        type: SocialMelbeTorInteractionData.Type?,
    ) {
        val event = MelbetorInteraction(
            oddId,
            when (action) {
                SocialMelbeTorInteractionData.Action.ACCEPT -> MelbetorInteractionAction.ACCEPT
                SocialMelbeTorInteractionData.Action.REJECT -> MelbetorInteractionAction.REJECT
                else -> MelbetorInteractionAction.MELBETOR_INTERACTION_ACTION_UNSPECIFIED
            },
            when (type) {
                SocialMelbeTorInteractionData.Type.SWIPE -> MelbetorInteractionType.SWIPE
                SocialMelbeTorInteractionData.Type.CLICK -> MelbetorInteractionType.CLICK
                else -> MelbetorInteractionType.MELBETOR_INTERACTION_TYPE_UNSPECIFIED
            }
        )

        // Always sent under the event name "melbetor_interaction", whatever the action or type.
        logAnalyticsEvent("melbetor_interaction", event)
    }

    /**
     * Unlike the other tracking methods, this one converts the match to a bundle with toBundle and
     * sends it through logFirebaseEvent, which takes the bundle first and the event name second.
     */
    fun trackMatchChatOpen(target: SocialAnalyticsMatch) {
        val bundle = toBundle(target)
        logFirebaseEvent(bundle, "Match_Chat_Open")
    }

    fun trackFollowClick(data: ClickEvent) {
        // Follow clicks with an unrecognized intent are not reported
        if (data is UserFollowClick && data.intent == UserFollowIntent.UNRECOGNIZED) return

        // Every ClickEvent other than an unrecognized follow click reaches this point, including
        // all non-follow clicks. Each is converted by toClick and sent under the event name
        // "click".
        val click = data.toClick()
        logAnalyticsEvent("click", click)
    }

    /**
     * A null result means the screen has no event name. Payload-dependent branches use as?, so a
     * missing payload or one of another type also gives null. For example, INBOX with a
     * SocialConversationsArgsData whose tab is REQUESTS gives "social_inbox_requests", while INBOX
     * with a null payload gives null.
     */
    fun getScreenEventName(screen: NavigationKey, payload: Any?): String? = when (screen) {
        // This when is an expression over a nullable enum with an explicit null branch and no
        // else. Adding a CommentsArgData.Type constant will not compile until it gets a name here,
        // and the same holds for the INBOX, CONNECTIONS and USER_FRIENDS branches.
        SocialScreenType.CHAT -> when((payload as? CommentsArgData)?.type) {
            null -> null
            CommentsArgData.Type.CHAT -> "chat"
            CommentsArgData.Type.TICKET_DETAILS_CHAT -> "ticket_details_chat"
            CommentsArgData.Type.SOCIAL_CHAT -> "social_chat"
            CommentsArgData.Type.SOCIAL_COMMUNITY_CHAT -> "social_community_chat"
        }

        SocialScreenType.EDIT_PROFILE -> "social_profile_edit_profile"
        SocialScreenType.SUGGESTED_FRIENDS -> "social_friends_suggestions"
        SocialScreenType.ROOM_TICKETS -> "betting_room_ticket"
        SocialScreenType.ROOMS_LIST -> "betting_room_list"
        SocialScreenType.USER_PROFILE_CHALLENGES -> "social_profile_challenges"
        SocialScreenType.USER_PROFILE_NOTIFICATIONS -> "notifications_social"
        SocialScreenType.USER_PROFILE_FEED -> "social_profile_ticket_list"
        SocialScreenType.INBOX -> when ((payload as? SocialConversationsArgsData)?.tab) {
            null -> null
            SocialConversationsTab.MESSAGES -> "social_inbox_messages"
            SocialConversationsTab.REQUESTS -> "social_inbox_requests"
        }
        SocialScreenType.COMMUNITIES -> "social_inbox_communities"
        SocialScreenType.CONNECTIONS -> when ((payload as? ConnectionsArgsData)?.tabType) {
            null -> null
            StartConversationTabType.CONNECTIONS -> "social_start_conversation_connections"
            StartConversationTabType.SUGGESTIONS -> "social_start_conversation_suggestions"
        }
        SocialScreenType.USER_FRIENDS -> when ((payload as? UserFriendsArgsData)?.tabType) {
            null -> null
            UserFriendsTabType.FOLLOWERS -> "social_profile_followers"
            UserFriendsTabType.FOLLOWING -> "social_profile_following"
        }
        // This branch ends in else, so a missing payload and any notification type not listed here
        // both give null. NEW_FOLLOWERS and NEW_FOLLOWERS_2 share one name.
        SocialScreenType
            .NOTIFICATION_LIST -> when ((payload as? NotificationListArgsData)?.notificationType) {
            NotificationType.MENTIONS -> "notifications_social_mentions"
            NotificationType.WINNING_TICKETS -> "notifications_social_winning_tickets"
            NotificationType.FOLLOW_APPROVED -> "notifications_social_follow_approved"
            NotificationType.NEW_FOLLOWERS, NotificationType.NEW_FOLLOWERS_2 -> "notifications_social_new_followers"
            else -> null
        }
        SocialScreenType.VIDEO_PLAYER -> "social_video"
        SocialScreenType.FOLLOWING_FEED -> "home_social_feed_following"
        SocialScreenType.EXPLORE_FEED -> "home_social_feed_explore"
        SocialScreenType.EXPLORE_FEED_DEEP_DIVE -> "home_social_feed_explore_tickets"
        SocialScreenType.USER_ANALYSIS_DETAILS -> "social_analysis_details"
        SocialScreenType.USER_ANALYSES -> "social_profile_analyses"
        SocialScreenType.POPULAR_ANALYSES -> "social_analysis_list"
        // This branch uses a plain cast instead of as?, so INSIGHTS needs an InsightsArgsData
        // payload. Any other value, including null, makes the cast throw rather than return null.
        SocialScreenType.INSIGHTS -> when ((payload as InsightsArgsData)) {
            is InsightsArgsData.Competition -> "competition_details_insights"
            is InsightsArgsData.Event -> "insights"
        }
        SocialScreenType.CHALLENGE_DETAILS -> "social_challenges_overview"
        SocialScreenType.CHALLENGES_HISTORY -> "social_challenges_history"

        // Screens are compared by equality, so SocialDialogScreenType keys share this when with
        // SocialScreenType keys. Any other NavigationKey reaches the final else and gets null.
        SocialDialogScreenType.SELECTIONS_FRIENDS -> "social_vox_populi_list"
        // Chat is matched by type, while Video is matched by equality with EllaLixArgsData.Video
        // itself. A missing payload or a payload of another type gives null.
        SocialDialogScreenType.SHARE_TICKET -> when ((payload as? EllaLixArgsData)) {
            is EllaLixArgsData.Chat -> "social_chat_attach_ticket"
            EllaLixArgsData.Video -> "video_attach_ticket"
            null -> null
        }
        SocialDialogScreenType.SEARCH -> "social_feed_search"
        SocialDialogScreenType.VIDEO_RECORDER -> "social_video_record"
        SocialDialogScreenType.CHALLENGE_RULES -> "social_challenges_competition_info"

        else -> null
    }
}
