package com.norrivia.offer.data.remote.sse

import LQ.A_2
import android.content.Context
import android.text.TextUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.Room
import com.norrivia.social.data.rest.social.model.SocialApproveDeclineFollowRequestBody
import com.norrivia.social.data.rest.social.model.SocialTicketRemoveRequestBody
import com.norrivia.social.data.rest.social.model.SocialUserIdRequestBody
import ie.imobile.extremepush.api.model.InboxMessageListItem
import java.io.File
import kotlin.collections.V_2

/**
 * Shared callback; [action] selects what is done with [url].
 */
class OfferSseFunction(
    @JvmField val url: String,
    @JvmField val action: Int
) : OQ.f_2<Any>, OQ.n_2<Any, Any> {

    /**
     * The action code fixes how the source is cast and which call is made; a source of the wrong
     * type for the code throws ClassCastException.
     */
    override fun apply_2(source: Any): Any {
        return when (action) {
            0, 1 -> findAction(source as ArrayList<jm.e_2>)
            2, 3, 4, 5, 6 -> socialRequest(source as Nn.c_2)
            7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> apiRequest(source as Nn.c_2)
            19, 20 -> socialRequest(source as Nn.c_2)
            21 -> apiRequest(source as Nn.c_2)
            22 -> socialRequest(source as Nn.c_2)
            23 -> apiRequest(source as Nn.c_2)
            24 -> socialRequest(source as Nn.c_2)
            25 -> findRoom(source)
            26 -> (source as JG.a_2).a(url)
            27 -> (source as MJ.b_2).b(url)
            28 -> (source as MJ.d_2).j0(url)
            else -> (source as MJ.d_2).G(url)
        }
    }

    fun socialRequest(source: Nn.c_2): LQ.e_2 {
        return when (action) {
            // The same call with true approves; action 5 passes false to decline.
            2 -> source.m(SocialApproveDeclineFollowRequestBody(url, true))
            3 -> source.g(SocialUserIdRequestBody(url))
            4 -> source.k(url)
            5 -> source.m(SocialApproveDeclineFollowRequestBody(url, false))
            6 -> source.I(SocialUserIdRequestBody(url))
            19 -> source.A(SocialTicketRemoveRequestBody(url))
            20 -> source.Y(SocialUserIdRequestBody(url))
            22 -> source.c(SocialUserIdRequestBody(url))
            else -> source.b(V_2.g("tag" to T_2.q3(url)))
        }
    }

    fun apiRequest(source: Nn.c_2): A_2 {
        return when (action) {
            7 -> source.i(url)
            8 -> source.S(url)
            9 -> source.a(url)
            10 -> source.X(url)
            11 -> source.M(url)
            12 -> source.C(url)
            13 -> source.w(url)
            14 -> source.g0(url)
            15 -> source.x(url)
            16 -> source.r(url)
            17 -> source.l(url)
            18 -> source.e0(url)
            21 -> source.K(url)
            else -> {
                // Multipart image upload of the file at [url]
                val file = File(url)
                // Embedded quotes end the part name and add a filename parameter, so for a file
                // a.jpg the key reads photo"; filename="a.jpg.
                val partName = "photo\"; filename=\"" + file.name
                source.m0(V_2.g(partName to kotlin.text.g_2.n(file, kotlin.text.g_2.y("image/*"))))
            }
        }
    }

    override fun accept(source: Any) {
        when (action) {
            0, 1 -> logStreamEstablished(source as fU.c_2)
            else -> {
                val dataOpt = source as Ud.f_2<*>
                val messages = dataOpt.b() as List<InboxMessageListItem>?
                if (messages != null) {
                    // Matches on message id; a null list or no match does nothing.
                    val message = messages.find { it.message.id == url }
                    if (message != null) {
                        val inboxReceiver = LP.f_2.j
                        // Nothing is sent while no inbox receiver is set.
                        if (inboxReceiver != null) {
                            val msg = message.message
                            val messageId = msg.id
                            androidx.constraintlayout.core.widgets.analyzer.f_2.h()
                                    .j(inboxReceiver.b.get() as Context,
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
        val wrapper = source as Wm.a_2
        // Only competition rooms whose stats mapping equals url match; a null wrapper field or
        // room list also ends in the exception.
        val room = wrapper.a?.rooms?.find {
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

    fun findAction(actions: ArrayList<jm.e_2>): jm.e_2 {
        return when (action) {
            // Action 0 reports a missing match as IllegalStateException; the other action throws
            // NullPointerException from !! instead.
            0 -> actions.find { it.c.b == url } ?: throw IllegalStateException("Failed action not found.")
            else -> actions.find { it.c.b == url }!!
        }
    }
}
