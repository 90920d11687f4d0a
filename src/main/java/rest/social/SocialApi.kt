package rest.social

import LQ.w_2
import com.norrivia.social.data.Buckets
import com.norrivia.social.data.ChatMessageSeen
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.ChatUnreadCounters
import com.norrivia.social.data.ChatUser
import com.norrivia.social.data.Chats
import com.norrivia.social.data.CommentsCount
import com.norrivia.social.data.FeedExplore
import com.norrivia.social.data.Notifications
import com.norrivia.social.data.NotificationsCount
import com.norrivia.social.data.SelectionsFriends
import com.norrivia.social.data.Ticket
import com.norrivia.social.data.TicketIds
import com.norrivia.social.data.TicketMetrics
import com.norrivia.social.data.Tickets
import com.norrivia.social.data.TicketsCounters
import com.norrivia.social.data.TranslationText
import com.norrivia.social.data.TrendingSelections
import com.norrivia.social.data.User
import com.norrivia.social.data.UserCommentLikes
import com.norrivia.social.data.UserConfig
import com.norrivia.social.data.UserFollows
import com.norrivia.social.data.UserModeration
import com.norrivia.social.data.UserTicketsReactions
import com.norrivia.social.data.Users
import com.norrivia.social.data.rest.social.model.SocialApproveDeclineFollowRequestBody
import com.norrivia.social.data.rest.social.model.SocialChatMessageLastSeenBody
import com.norrivia.social.data.rest.social.model.SocialCommentBanBody
import com.norrivia.social.data.rest.social.model.SocialCommentLikeBody
import com.norrivia.social.data.rest.social.model.SocialCommentPostBody
import com.norrivia.social.data.rest.social.model.SocialCommentReportDeleteBody
import com.norrivia.social.data.rest.social.model.SocialCommentUpdateBody
import com.norrivia.social.data.rest.social.model.SocialMessageRequestBody
import com.norrivia.social.data.rest.social.model.SocialReactionBody
import com.norrivia.social.data.rest.social.model.SocialTicketRemoveRequestBody
import com.norrivia.social.data.rest.social.model.SocialTicketRequestBody
import com.norrivia.social.data.rest.social.model.SocialUserIdRequestBody
import java.util.HashMap
import tS.M_2

/**
 * Every endpoint sets the protobuf Accept header, including those returning LQ.a_2 with no
 * response model.
 */
interface SocialApi {

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("tickets/ticket")
    fun getTicket(
        @qU.t_2("ticket_id") ticketId: String,
    ): w_2<Ticket>

    /**
     * user_id is required, while next_page is nullable, as in most paged listings here.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("tickets")
    fun getTickets(
        @qU.t_2("user_id") userId: String,
        @qU.t_2("next_page") page: String?,
    ): w_2<Tickets>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("tickets/shared")
    fun getSharedTicketIds(): w_2<TicketIds>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("tickets/metrics")
    fun getTicketMetrics(
        @qU.t_2("ticket_id") ticketId: String,
    ): w_2<TicketMetrics>

    /**
     * ticket_ids is one String, so the caller must join several ids before the call.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("tickets/counters")
    fun getTicketsCounters(
        @qU.t_2("ticket_ids") ticketIds: String,
    ): w_2<TicketsCounters>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("selections/friends/event")
    fun getFriendsSelections(
        @qU.t_2("event_id") eventId: String,
    ): w_2<SelectionsFriends>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("trending/selections")
    fun getTrendingSelections(
        @qU.t_2("type") type: String,
    ): w_2<TrendingSelections>

    /**
     * Adding and removing a reaction use separate paths but the same SocialReactionBody.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("tickets/ticket/reaction")
    fun reactToTicket(
        @qU.a_2 body: SocialReactionBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("tickets/ticket/reaction/remove")
    fun removeTicketReaction(
        @qU.a_2 body: SocialReactionBody,
    ): LQ.a_2

    /**
     * Takes the ids already joined into one string, as with ticket_ids above.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("state/tickets/reactions")
    fun getTicketReactions(
        @qU.t_2("ticket_ids") ticketIds: String,
    ): w_2<UserTicketsReactions>

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("tickets/ticket")
    fun createTicket(
        @qU.a_2 body: SocialTicketRequestBody,
    ): LQ.a_2

    /**
     * Removal uses its own path and body type, not a DELETE on tickets/ticket.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("tickets/ticket/remove")
    fun removeTicket(
        @qU.a_2 body: SocialTicketRemoveRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("feed")
    fun getFeed(
        @qU.t_2("next_page") page: String?,
    ): w_2<Tickets>

    /**
     * filter is mandatory while next_page may be null.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("explore/feed")
    fun getExploreFeed(
        @qU.t_2("next_page") page: String?,
        @qU.t_2("filter") filter: String,
    ): w_2<FeedExplore>

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("friends/follow")
    fun followUser(
        @qU.a_2 body: SocialUserIdRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("friends/unfollow")
    fun unfollowUser(
        @qU.a_2 body: SocialUserIdRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("friends/user/report")
    fun reportUser(
        @qU.a_2 body: SocialUserIdRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("friends/user/block")
    fun blockUser(
        @qU.a_2 body: SocialUserIdRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("friends/user/unblock")
    fun unblockUser(
        @qU.a_2 body: SocialUserIdRequestBody,
    ): LQ.a_2

    /**
     * user_ids is a single joined string, like ticket_ids.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("state/follows")
    fun getUserFollows(
        @qU.t_2("user_ids") userIds: String,
    ): w_2<UserFollows>

    /** The users suggested to the signed-in user to follow. */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("friends/users")
    fun getUsers(): w_2<Users>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("friends/user/followers")
    fun getFollowers(
        @qU.t_2("user_id") userId: String,
        @qU.t_2("next_page") page: String?,
    ): w_2<Users>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("friends/user/following")
    fun getFollowing(
        @qU.t_2("user_id") userId: String,
        @qU.t_2("next_page") page: String?,
    ): w_2<Users>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("friends/user")
    fun getUser(
        @qU.t_2("user_id") userId: String,
    ): w_2<User>

    /**
     * target_type fills the path segment and target_id goes as a query parameter; every
     * {target_type} endpoint splits them this way.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("comments/v2/{target_type}/count")
    fun getCommentsCount(
        @qU.s_2("target_type") targetType: String,
        @qU.t_2("target_id") targetId: String,
    ): w_2<CommentsCount>

    /**
     * page is a non-null String here, unlike the nullable next_page cursors used by tickets, feed
     * and notifications.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("comments/v2/{target_type}")
    fun getComments(
        @qU.s_2("target_type") type: String,
        @qU.t_2("target_id") targetId: String,
        @qU.t_2("page") page: String,
        @qU.t_2("language") language: String,
    ): w_2<ChatMessages>

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/v2/{target_type}")
    fun postComment(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialCommentPostBody,
    ): LQ.a_2

    /**
     * Edits use n_2 on the same path that o_2 posts to, so the path alone does not tell create
     * from update.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.n_2("comments/v2/{target_type}")
    fun updateComment(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialCommentUpdateBody,
    ): LQ.a_2

    /**
     * The method is DELETE yet a body parameter is declared, which is why hasBody is set;
     * reporting reuses this body type.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.h_2(method = "DELETE", path = "comments/v2/{target_type}", hasBody = true)
    fun deleteComment(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialCommentReportDeleteBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/v2/{target_type}/report")
    fun reportComment(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialCommentReportDeleteBody,
    ): LQ.a_2

    /**
     * target_type is a query parameter here rather than a path segment, and page is an Int.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("state/comments/likes")
    fun getUserCommentLikes(
        @qU.t_2("target_type") targetType: String,
        @qU.t_2("target_id") targetId: String,
        @qU.t_2("page") page: Int,
    ): w_2<UserCommentLikes>

    /**
     * Each target kind has its own like and unlike paths; all six share SocialCommentLikeBody, so
     * the caller picks the path by target.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/event/like")
    fun likeEventComment(
        @qU.a_2 body: SocialCommentLikeBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/event/like/remove")
    fun removeEventCommentLike(
        @qU.a_2 body: SocialCommentLikeBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/ticket/like")
    fun likeTicketComment(
        @qU.a_2 body: SocialCommentLikeBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/ticket/like/remove")
    fun removeTicketCommentLike(
        @qU.a_2 body: SocialCommentLikeBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/community/like")
    fun likeCommunityComment(
        @qU.a_2 body: SocialCommentLikeBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/community/like/remove")
    fun removeCommunityCommentLike(
        @qU.a_2 body: SocialCommentLikeBody,
    ): LQ.a_2

    /**
     * Messages reuse the comment body types for post, update and delete.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("messages/{target_type}")
    fun postMessage(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialCommentPostBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.n_2("messages/{target_type}")
    fun updateMessage(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialCommentUpdateBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.h_2(method = "DELETE", path = "messages/{target_type}", hasBody = true)
    fun deleteMessage(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialCommentReportDeleteBody,
    ): LQ.a_2

    /**
     * chatId is sent under the target_id name.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("messages/{target_type}")
    fun getMessages(
        @qU.s_2("target_type") type: String,
        @qU.t_2("target_id") chatId: String,
        @qU.t_2("page") page: String,
    ): w_2<ChatMessages>

    /**
     * MessageRequestMapper picks between accept and decline by its mode.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("chats/requests/accept")
    fun acceptMessageRequest(
        @qU.a_2 body: SocialMessageRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("chats/requests/decline")
    fun declineMessageRequest(
        @qU.a_2 body: SocialMessageRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("chats/requests")
    fun getMessageRequests(
        @qU.t_2("page") page: String?,
    ): w_2<Chats>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("chats/chat/user")
    fun getChatUser(
        @qU.t_2("target_user_id") targetUserId: String,
    ): w_2<ChatUser>

    /**
     * Two seen pairs exist: markMessagesSeen with getMessageSeen under messages, and
     * markChatMessageSeen with getChatMessageSeen under comments/seen/v2; they are not
     * interchangeable.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("messages/{target_type}/seen")
    fun markMessagesSeen(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialChatMessageLastSeenBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("comments/seen/v2/{target_type}")
    fun getChatMessageSeen(
        @qU.s_2("target_type") type: String,
        @qU.t_2("target_id") targetId: String,
    ): w_2<ChatMessageSeen>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("messages/{target_type}/seen")
    fun getMessageSeen(
        @qU.s_2("target_type") type: String,
        @qU.t_2("target_id") chatId: String,
    ): w_2<ChatMessageSeen>

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("comments/seen/v2/{target_type}")
    fun markChatMessageSeen(
        @qU.s_2("target_type") type: String,
        @qU.a_2 body: SocialChatMessageLastSeenBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("chats/unread_counters")
    fun getUnreadCounters(): w_2<ChatUnreadCounters>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("chats")
    fun getChats(
        @qU.t_2("page") page: String?,
    ): w_2<Chats>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("notifications/v3/pinned")
    fun getPinnedNotifications(
        @qU.t_2("next_page") page: String?,
    ): w_2<Buckets>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("notifications/v3/seen")
    fun getSeenNotifications(
        @qU.t_2("next_page") page: String?,
    ): w_2<Buckets>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("notifications/v3/new/count")
    fun getNotificationsCount(): w_2<NotificationsCount>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("notifications/v3/new")
    fun getNewNotifications(
        @qU.t_2("next_page") page: String?,
    ): w_2<Buckets>

    /**
     * bucket_id and type are required, and type is an Int, unlike the String type on
     * getTrendingSelections.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("notifications/v3/bucket-notifications")
    fun getBucketNotifications(
        @qU.t_2("bucket_id") bucketId: String,
        @qU.t_2("type") type: Int,
        @qU.t_2("next_page") page: String?,
    ): w_2<Notifications>

    /**
     * The only endpoint that also declares a Content-Type, and it takes no parameters.
     */
    @qU.k_2("Accept: application/protobuf", "Content-Type: application/json")
    @qU.o_2("notifications/last-seen")
    fun markNotificationsSeen(): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("search/users")
    fun searchUsers(
        @qU.t_2("term") term: String,
    ): w_2<Users>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("suggestions")
    fun getSuggestions(): w_2<Users>

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("moderation/user")
    fun getUserModeration(): w_2<UserModeration>

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("moderation/restrict/comment")
    fun restrictComment(
        @qU.a_2 body: SocialCommentBanBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("config/default")
    fun getDefaultConfig(): w_2<UserConfig>

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("friends/follow/request/approve")
    fun approveFollowRequest(
        @qU.a_2 body: SocialApproveDeclineFollowRequestBody,
    ): LQ.a_2

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("friends/follow/request/cancel")
    fun cancelFollowRequest(
        @qU.a_2 body: SocialUserIdRequestBody,
    ): LQ.a_2

    /**
     * Profile and photo updates send a map of M_2 values under r_2, with l_2 on the method, and
     * return the updated User.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.l_2
    @qU.o_2("user/profile")
    fun updateUserProfile(
        @qU.r_2 map: HashMap<String, M_2>,
    ): w_2<User>

    @qU.k_2("Accept: application/protobuf")
    @qU.l_2
    @qU.o_2("user/profile/photo")
    fun updateProfilePhoto(
        @qU.r_2 map: HashMap<String, M_2>,
    ): w_2<User>

    @qU.k_2("Accept: application/protobuf")
    @qU.o_2("user/profile/photo/remove")
    fun removeProfilePhoto(): w_2<User>

    /**
     * Same map shape as the profile updates, but with n_2 instead of o_2 and no User in the
     * result.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.n_2("user/tag")
    @qU.l_2
    fun updateUserTag(
        @qU.r_2 map: HashMap<String, M_2>,
    ): LQ.a_2

    /**
     * Extra headers come per call through the map, on top of the fixed Accept header.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("user/profile")
    fun getUserProfile(
        @qU.j_2 headers: Map<String, String>,
    ): w_2<User>

    /**
     * The tag goes as a query parameter and no response model is declared.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("user/tag/available")
    fun checkTagAvailable(
        @qU.t_2("tag") tag: String,
    ): LQ.a_2

    /**
     * The Kotlin names differ from the wire names: conversationId goes as target_id, messageId as
     * comment_id, language as language_code.
     */
    @qU.k_2("Accept: application/protobuf")
    @qU.f_2("translate/comment/{target_type}")
    fun getTranslation(
        @qU.s_2("target_type") targetType: String,
        @qU.t_2("target_id") conversationId: String,
        @qU.t_2("comment_id") messageId: String,
        @qU.t_2("language_code") language: String,
    ): w_2<TranslationText>
}
