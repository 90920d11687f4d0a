/*
 * Acts as both an Rx Function and an Rx Consumer whose behaviour is fixed by action, with url as
 * the single string each branch uses. In apply, 0 and 1 pick a list entry, and 2–6, 19, 20, 22 and
 * 24 yield a SocialApi CompletableSource. 7–18, 21 and 23 yield a SocialApi SingleSource, 25
 * yields a room, and 26 upward make other API calls. accept logs a stream start for 0 and 1 and
 * otherwise opens the inbox message whose id equals url. A source of the wrong type for its action
 * throws ClassCastException.
 */
package com.norrivia.offer.data.remote.sse

import io.reactivex.rxjava3.core.SingleSource
import android.content.Context
import android.text.TextUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.Room
import com.norrivia.social.data.rest.social.model.SocialApproveDeclineFollowRequestBody
import com.norrivia.social.data.rest.social.model.SocialTicketRemoveRequestBody
import com.norrivia.social.data.rest.social.model.SocialUserIdRequestBody
import ie.imobile.extremepush.api.model.InboxMessageListItem
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import rest.social.SocialApi
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Shared callback; [action] selects what is done with [url].
 */
class OfferSseFunction(
    @JvmField val url: String,
    @JvmField val action: Int
) : Consumer<Any>, Function<Any, Any> {

    override fun apply(source: Any): Any {
        // Any action not listed, including 29 and above or a negative value, falls through to
        // checkLoginSession.
        return when (action) {
            0, 1 -> findAction(source as ArrayList<jm.e_2>)
            2, 3, 4, 5, 6 -> socialRequest(source as SocialApi)
            7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> apiRequest(source as SocialApi)
            19, 20 -> socialRequest(source as SocialApi)
            21 -> apiRequest(source as SocialApi)
            22 -> socialRequest(source as SocialApi)
            23 -> apiRequest(source as SocialApi)
            24 -> socialRequest(source as SocialApi)
            25 -> findRoom(source)
            26 -> (source as JG.a_2).a(url)
            27 -> (source as MJ.b_2).b(url)
            28 -> (source as app.api.UserApi).getPlayerBalance(url)
            else -> (source as app.api.UserApi).checkLoginSession(url)
        }
    }

    fun socialRequest(source: SocialApi): io.reactivex.rxjava3.core.CompletableSource {
        // Reached from apply only with 24 on its else branch, which sends url through T_2.q3 as
        // the "tag" value of updateUserTag.
        return when (action) {
            // Actions 2 and 5 call the same endpoint and differ only in the Boolean passed with
            // url.
            2 -> source.approveFollowRequest(SocialApproveDeclineFollowRequestBody(url, true))
            3 -> source.followUser(SocialUserIdRequestBody(url))
            4 -> source.checkTagAvailable(url)
            5 -> source.approveFollowRequest(SocialApproveDeclineFollowRequestBody(url, false))
            6 -> source.blockUser(SocialUserIdRequestBody(url))
            19 -> source.removeTicket(SocialTicketRemoveRequestBody(url))
            20 -> source.unblockUser(SocialUserIdRequestBody(url))
            22 -> source.cancelFollowRequest(SocialUserIdRequestBody(url))
            else -> source.updateUserTag(HashMap(mapOf("tag" to T_2.q3(url))))
        }
    }

    fun apiRequest(source: SocialApi): SingleSource<*> {
        // apply reaches the else branch only with 23, which treats url as a local file path to
        // upload.
        return when (action) {
            7 -> source.getMessageRequests(url)
            8 -> source.getUser(url)
            9 -> source.getChats(url)
            10 -> source.getNewNotifications(url)
            11 -> source.getPinnedNotifications(url)
            12 -> source.getSeenNotifications(url)
            13 -> source.getTicket(url)
            14 -> source.getTicketMetrics(url)
            15 -> source.getTicketsCounters(url)
            16 -> source.getFriendsSelections(url)
            17 -> source.getChatUser(url)
            18 -> source.searchUsers(url)
            21 -> source.getUserFollows(url)
            else -> {
                // Multipart image upload of the file at [url]
                val file = File(url)
                // The quote characters embedded in the key add a filename attribute after the part
                // name, so for url /tmp/a.jpg the key becomes photo"; filename="a.jpg.
                val partName = "photo\"; filename=\"" + file.name
                source.updateProfilePhoto(HashMap(mapOf(partName to file.asRequestBody("image/*".toMediaType()))))
            }
        }
    }

    override fun accept(source: Any) {
        when (action) {
            0, 1 -> logStreamEstablished(source as fU.c_2)
            else -> {
                // Every action other than 0 and 1 treats the source as a DataResult holding inbox
                // items.
                val dataOpt = source as result.DataResult<*>
                val messages = dataOpt.data as List<InboxMessageListItem>?
                if (messages != null) {
                    // Only the first item whose message id equals url is used; no match, like a
                    // null list, makes accept do nothing.
                    val message = messages.find { it.message.id == url }
                    if (message != null) {
                        val inboxReceiver = push.PushManager.instance
                        if (inboxReceiver != null) {
                            val msg = message.message
                            val messageId = msg.id
                            // The last argument is true only when the message type equals "inbox".
                            androidx.constraintlayout.core.widgets.analyzer.f_2.h()
                                    .j(inboxReceiver.contextReference.get() as Context,
                                    messageId,
                                    null,
                                    1,
                                    0,
                                    TextUtils.equals(msg.type, "inbox"))
                        }
                    }
                }
            }
        }
    }

    private fun findRoom(source: Any): Room {
        val wrapper = source as app.data.DataWrapper
        // A null data or rooms value counts as no match, and the first competition room whose
        // stats value equals url wins.
        val room = wrapper.data?.rooms?.find {
            it.type == "competition" && it.sportMappings?.competition?.stats == url
        }
        return room ?: throw IllegalArgumentException("Room not found.")
    }

    fun logStreamEstablished(source: fU.c_2) {
        when (action) {
            // Action 0 tags the log line as PellaDex so the two streams can be told apart.
            0 -> uU.c_2.a.a("SSE PellaDex (url=$url): Stream established.")
            else -> uU.c_2.a.a("SSE (url=$url): Stream established.")
        }
    }

    /**
     * Both branches return the first entry whose c.b equals url; when none matches, action 0
     * throws IllegalStateException and action 1 throws NullPointerException.
     */
    fun findAction(actions: ArrayList<jm.e_2>): jm.e_2 {
        return when (action) {
            0 -> actions.find { it.c.b == url } ?: throw IllegalStateException("Failed action not found.")
            else -> actions.find { it.c.b == url }!!
        }
    }
}
