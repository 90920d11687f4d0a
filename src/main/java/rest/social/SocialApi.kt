/*
 * Declares the Retrofit endpoints of the social service: tickets, feeds, friends, comments, chats,
 * notifications, moderation, profile and translation. Every method sends Accept:
 * application/protobuf. Reads are typed as w_2 of a model and most writes as LQ.a_2. Paths are
 * relative, so Retrofit resolves them against the base URL of the client that creates this
 * interface. Paged calls mostly take a nullable page string, and Retrofit leaves a null query
 * parameter out of the URL.
 */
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
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApi {

    /**
     * Fetches one ticket; the id goes out as a query parameter, e.g. tickets/ticket?ticket_id=42.
     */
    @Headers("Accept: application/protobuf")
    @GET("tickets/ticket")
    fun getTicket(
        @Query("ticket_id") ticketId: String,
    ): w_2<Ticket>

    /**
     * Pages a user's tickets; a null page omits next_page from the URL.
     */
    @Headers("Accept: application/protobuf")
    @GET("tickets")
    fun getTickets(
        @Query("user_id") userId: String,
        @Query("next_page") page: String?,
    ): w_2<Tickets>

    /**
     * Takes no parameters; the request is GET tickets/shared with only the Accept header.
     */
    @Headers("Accept: application/protobuf")
    @GET("tickets/shared")
    fun getSharedTicketIds(): w_2<TicketIds>

    @Headers("Accept: application/protobuf")
    @GET("tickets/metrics")
    fun getTicketMetrics(
        @Query("ticket_id") ticketId: String,
    ): w_2<TicketMetrics>

    /**
     * ticketIds is one string, not a list, so several ids must already be joined into it; Retrofit
     * sends it as a single ticket_ids value.
     */
    @Headers("Accept: application/protobuf")
    @GET("tickets/counters")
    fun getTicketsCounters(
        @Query("ticket_ids") ticketIds: String,
    ): w_2<TicketsCounters>

    @Headers("Accept: application/protobuf")
    @GET("selections/friends/event")
    fun getFriendsSelections(
        @Query("event_id") eventId: String,
    ): w_2<SelectionsFriends>

    /**
     * The type string is sent as given; nothing here limits its values.
     */
    @Headers("Accept: application/protobuf")
    @GET("trending/selections")
    fun getTrendingSelections(
        @Query("type") type: String,
    ): w_2<TrendingSelections>

    /**
     * Adding and removing a reaction share SocialReactionBody; removal is a POST to a /remove
     * path, not a DELETE.
     */
    @Headers("Accept: application/protobuf")
    @POST("tickets/ticket/reaction")
    fun reactToTicket(
        @Body body: SocialReactionBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("tickets/ticket/reaction/remove")
    fun removeTicketReaction(
        @Body body: SocialReactionBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @GET("state/tickets/reactions")
    fun getTicketReactions(
        @Query("ticket_ids") ticketIds: String,
    ): w_2<UserTicketsReactions>

    /**
     * Creation and removal follow the same POST-plus-/remove pattern, each with its own body type.
     */
    @Headers("Accept: application/protobuf")
    @POST("tickets/ticket")
    fun createTicket(
        @Body body: SocialTicketRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("tickets/ticket/remove")
    fun removeTicket(
        @Body body: SocialTicketRemoveRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @GET("feed")
    fun getFeed(
        @Query("next_page") page: String?,
    ): w_2<Tickets>

    /**
     * filter is required and non-null, while page may be null for the first request.
     */
    @Headers("Accept: application/protobuf")
    @GET("explore/feed")
    fun getExploreFeed(
        @Query("next_page") page: String?,
        @Query("filter") filter: String,
    ): w_2<FeedExplore>

    /**
     * Follow, unfollow, report, block and unblock all send SocialUserIdRequestBody; only the path
     * tells them apart.
     */
    @Headers("Accept: application/protobuf")
    @POST("friends/follow")
    fun followUser(
        @Body body: SocialUserIdRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("friends/unfollow")
    fun unfollowUser(
        @Body body: SocialUserIdRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("friends/user/report")
    fun reportUser(
        @Body body: SocialUserIdRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("friends/user/block")
    fun blockUser(
        @Body body: SocialUserIdRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("friends/user/unblock")
    fun unblockUser(
        @Body body: SocialUserIdRequestBody,
    ): LQ.a_2

    /**
     * Like the ticket counters, several user ids travel in one user_ids string.
     */
    @Headers("Accept: application/protobuf")
    @GET("state/follows")
    fun getUserFollows(
        @Query("user_ids") userIds: String,
    ): w_2<UserFollows>

    /** The users suggested to the signed-in user to follow. */
    @Headers("Accept: application/protobuf")
    @GET("friends/users")
    fun getUsers(): w_2<Users>

    /**
     * Followers and following take the same user_id and nullable next_page pair and both return
     * Users.
     */
    @Headers("Accept: application/protobuf")
    @GET("friends/user/followers")
    fun getFollowers(
        @Query("user_id") userId: String,
        @Query("next_page") page: String?,
    ): w_2<Users>

    @Headers("Accept: application/protobuf")
    @GET("friends/user/following")
    fun getFollowing(
        @Query("user_id") userId: String,
        @Query("next_page") page: String?,
    ): w_2<Users>

    @Headers("Accept: application/protobuf")
    @GET("friends/user")
    fun getUser(
        @Query("user_id") userId: String,
    ): w_2<User>

    /**
     * target_type fills the path segment, e.g. ("ticket", "7") requests
     * comments/v2/ticket/count?target_id=7.
     */
    @Headers("Accept: application/protobuf")
    @GET("comments/v2/{target_type}/count")
    fun getCommentsCount(
        @Path("target_type") targetType: String,
        @Query("target_id") targetId: String,
    ): w_2<CommentsCount>

    /**
     * Unlike the feeds, page here is a non-null String, so it is always sent; language is sent
     * with each request.
     */
    @Headers("Accept: application/protobuf")
    @GET("comments/v2/{target_type}")
    fun getComments(
        @Path("target_type") type: String,
        @Query("target_id") targetId: String,
        @Query("page") page: String,
        @Query("language") language: String,
    ): w_2<ChatMessages>

    @Headers("Accept: application/protobuf")
    @POST("comments/v2/{target_type}")
    fun postComment(
        @Path("target_type") type: String,
        @Body body: SocialCommentPostBody,
    ): LQ.a_2

    /**
     * Edits use PUT on the same path that POST posts to, so the path alone does not tell create
     * from update.
     */
    @Headers("Accept: application/protobuf")
    @PUT("comments/v2/{target_type}")
    fun updateComment(
        @Path("target_type") type: String,
        @Body body: SocialCommentUpdateBody,
    ): LQ.a_2

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody = true sends SocialCommentReportDeleteBody with a DELETE.
     */
    @Headers("Accept: application/protobuf")
    @HTTP(method = "DELETE", path = "comments/v2/{target_type}", hasBody = true)
    fun deleteComment(
        @Path("target_type") type: String,
        @Body body: SocialCommentReportDeleteBody,
    ): LQ.a_2

    /**
     * Reporting reuses the delete body type but is a POST to the /report subpath.
     */
    @Headers("Accept: application/protobuf")
    @POST("comments/v2/{target_type}/report")
    fun reportComment(
        @Path("target_type") type: String,
        @Body body: SocialCommentReportDeleteBody,
    ): LQ.a_2

    /**
     * page is an Int here, unlike the String pages of the comment and message reads.
     */
    @Headers("Accept: application/protobuf")
    @GET("state/comments/likes")
    fun getUserCommentLikes(
        @Query("target_type") targetType: String,
        @Query("target_id") targetId: String,
        @Query("page") page: Int,
    ): w_2<UserCommentLikes>

    /**
     * The like endpoints hard-code the target type (event, ticket, community) in the path instead
     * of taking it as a path parameter; each has a matching /remove POST.
     */
    @Headers("Accept: application/protobuf")
    @POST("comments/event/like")
    fun likeEventComment(
        @Body body: SocialCommentLikeBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("comments/event/like/remove")
    fun removeEventCommentLike(
        @Body body: SocialCommentLikeBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("comments/ticket/like")
    fun likeTicketComment(
        @Body body: SocialCommentLikeBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("comments/ticket/like/remove")
    fun removeTicketCommentLike(
        @Body body: SocialCommentLikeBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("comments/community/like")
    fun likeCommunityComment(
        @Body body: SocialCommentLikeBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("comments/community/like/remove")
    fun removeCommunityCommentLike(
        @Body body: SocialCommentLikeBody,
    ): LQ.a_2

    /**
     * Messages mirror comments/v2 under messages/{target_type}: POST creates, PUT updates and a
     * DELETE with a body removes.
     */
    @Headers("Accept: application/protobuf")
    @POST("messages/{target_type}")
    fun postMessage(
        @Path("target_type") type: String,
        @Body body: SocialCommentPostBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @PUT("messages/{target_type}")
    fun updateMessage(
        @Path("target_type") type: String,
        @Body body: SocialCommentUpdateBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @HTTP(method = "DELETE", path = "messages/{target_type}", hasBody = true)
    fun deleteMessage(
        @Path("target_type") type: String,
        @Body body: SocialCommentReportDeleteBody,
    ): LQ.a_2

    /**
     * The target_id query parameter is filled from chatId, and page is non-null.
     */
    @Headers("Accept: application/protobuf")
    @GET("messages/{target_type}")
    fun getMessages(
        @Path("target_type") type: String,
        @Query("target_id") chatId: String,
        @Query("page") page: String,
    ): w_2<ChatMessages>

    /**
     * MessageRequestMapper calls this for mode 0 and declineMessageRequest for any other mode;
     * both send SocialMessageRequestBody.
     */
    @Headers("Accept: application/protobuf")
    @POST("chats/requests/accept")
    fun acceptMessageRequest(
        @Body body: SocialMessageRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("chats/requests/decline")
    fun declineMessageRequest(
        @Body body: SocialMessageRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @GET("chats/requests")
    fun getMessageRequests(
        @Query("page") page: String?,
    ): w_2<Chats>

    @Headers("Accept: application/protobuf")
    @GET("chats/chat/user")
    fun getChatUser(
        @Query("target_user_id") targetUserId: String,
    ): w_2<ChatUser>

    /**
     * POST and GET on messages/{target_type}/seen write and read the seen state;
     * SocialChatMessageLastSeenBody is the written payload.
     */
    @Headers("Accept: application/protobuf")
    @POST("messages/{target_type}/seen")
    fun markMessagesSeen(
        @Path("target_type") type: String,
        @Body body: SocialChatMessageLastSeenBody,
    ): LQ.a_2

    /**
     * Despite its name, this reads comments/seen/v2, the comment-side counterpart of
     * getMessageSeen; markChatMessageSeen writes the same path.
     */
    @Headers("Accept: application/protobuf")
    @GET("comments/seen/v2/{target_type}")
    fun getChatMessageSeen(
        @Path("target_type") type: String,
        @Query("target_id") targetId: String,
    ): w_2<ChatMessageSeen>

    @Headers("Accept: application/protobuf")
    @GET("messages/{target_type}/seen")
    fun getMessageSeen(
        @Path("target_type") type: String,
        @Query("target_id") chatId: String,
    ): w_2<ChatMessageSeen>

    @Headers("Accept: application/protobuf")
    @POST("comments/seen/v2/{target_type}")
    fun markChatMessageSeen(
        @Path("target_type") type: String,
        @Body body: SocialChatMessageLastSeenBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @GET("chats/unread_counters")
    fun getUnreadCounters(): w_2<ChatUnreadCounters>

    @Headers("Accept: application/protobuf")
    @GET("chats")
    fun getChats(
        @Query("page") page: String?,
    ): w_2<Chats>

    /**
     * Pinned, seen and new notifications are separate paged reads that each return Buckets.
     */
    @Headers("Accept: application/protobuf")
    @GET("notifications/v3/pinned")
    fun getPinnedNotifications(
        @Query("next_page") page: String?,
    ): w_2<Buckets>

    @Headers("Accept: application/protobuf")
    @GET("notifications/v3/seen")
    fun getSeenNotifications(
        @Query("next_page") page: String?,
    ): w_2<Buckets>

    @Headers("Accept: application/protobuf")
    @GET("notifications/v3/new/count")
    fun getNotificationsCount(): w_2<NotificationsCount>

    @Headers("Accept: application/protobuf")
    @GET("notifications/v3/new")
    fun getNewNotifications(
        @Query("next_page") page: String?,
    ): w_2<Buckets>

    /**
     * Lists the notifications inside one bucket; type is an Int query value and page may be null.
     */
    @Headers("Accept: application/protobuf")
    @GET("notifications/v3/bucket-notifications")
    fun getBucketNotifications(
        @Query("bucket_id") bucketId: String,
        @Query("type") type: Int,
        @Query("next_page") page: String?,
    ): w_2<Notifications>

    /**
     * Declares no Body, so Retrofit sends an empty request body, with Content-Type set to
     * application/json by the second header entry.
     */
    @Headers("Accept: application/protobuf", "Content-Type: application/json")
    @POST("notifications/last-seen")
    fun markNotificationsSeen(): LQ.a_2

    @Headers("Accept: application/protobuf")
    @GET("search/users")
    fun searchUsers(
        @Query("term") term: String,
    ): w_2<Users>

    @Headers("Accept: application/protobuf")
    @GET("suggestions")
    fun getSuggestions(): w_2<Users>

    @Headers("Accept: application/protobuf")
    @GET("moderation/user")
    fun getUserModeration(): w_2<UserModeration>

    /**
     * Moderation writes send SocialCommentBanBody; the read above takes no parameters.
     */
    @Headers("Accept: application/protobuf")
    @POST("moderation/restrict/comment")
    fun restrictComment(
        @Body body: SocialCommentBanBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @GET("config/default")
    fun getDefaultConfig(): w_2<UserConfig>

    /**
     * Approving sends its own body type, while cancelling reuses SocialUserIdRequestBody.
     */
    @Headers("Accept: application/protobuf")
    @POST("friends/follow/request/approve")
    fun approveFollowRequest(
        @Body body: SocialApproveDeclineFollowRequestBody,
    ): LQ.a_2

    @Headers("Accept: application/protobuf")
    @POST("friends/follow/request/cancel")
    fun cancelFollowRequest(
        @Body body: SocialUserIdRequestBody,
    ): LQ.a_2

    /**
     * Profile and photo updates send a map of RequestBody values under PartMap, with Multipart on the method, and
     * return the updated User.
     */
    @Headers("Accept: application/protobuf")
    @Multipart
    @POST("user/profile")
    fun updateUserProfile(
        @PartMap map: HashMap<String, RequestBody>,
    ): w_2<User>

    /**
     * Each key of the PartMap becomes a part name and its RequestBody the part content.
     */
    @Headers("Accept: application/protobuf")
    @Multipart
    @POST("user/profile/photo")
    fun updateProfilePhoto(
        @PartMap map: HashMap<String, RequestBody>,
    ): w_2<User>

    /**
     * Removal sends no body yet still returns the updated User.
     */
    @Headers("Accept: application/protobuf")
    @POST("user/profile/photo/remove")
    fun removeProfilePhoto(): w_2<User>

    /**
     * Same map shape as the profile updates, but with PUT instead of POST and no User in the
     * result.
     */
    @Headers("Accept: application/protobuf")
    @PUT("user/tag")
    @Multipart
    fun updateUserTag(
        @PartMap map: HashMap<String, RequestBody>,
    ): LQ.a_2

    /**
     * Each entry of headers is added as a request header next to Accept; an empty map adds none.
     */
    @Headers("Accept: application/protobuf")
    @GET("user/profile")
    fun getUserProfile(
        @HeaderMap headers: Map<String, String>,
    ): w_2<User>

    /**
     * Availability is reported only through LQ.a_2, with the tag sent as a query value.
     */
    @Headers("Accept: application/protobuf")
    @GET("user/tag/available")
    fun checkTagAvailable(
        @Query("tag") tag: String,
    ): LQ.a_2

    /**
     * The query names differ from the parameter names: conversationId fills target_id and
     * messageId fills comment_id.
     */
    @Headers("Accept: application/protobuf")
    @GET("translate/comment/{target_type}")
    fun getTranslation(
        @Path("target_type") targetType: String,
        @Query("target_id") conversationId: String,
        @Query("comment_id") messageId: String,
        @Query("language_code") language: String,
    ): w_2<TranslationText>
}
