/*
 * Fixes its action by which constructor runs and keeps every argument in shared untyped fields
 * that apply casts back. With action 0, the upstream Pair supplies the two values that the URL
 * builder and SseRequestHelper.d need. The built URL is both stored in the caller's ObjectRef and
 * passed on to open the stream. With action 1, the upstream value is cast to MJ.d_2, and its r
 * method receives a LoginBodyRequest assembled from the credential and device fields, plus
 * sessionId.
 */
package com.norrivia.offer.data.remote.sse

import W.l0_2
import com.norrivia.user.data.rest.model.requests.LoginBodyRequest
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Action 0 opens the bet builder markets stream; action 1 sends the login request.
 */
class SseSessionRequest : Function<Any, Any> {
    /**
     * The constructor sets the action. Fields hold different types per action, so apply casts
     * them back by action.
     */
    @JvmField val action: Int
    /**
     * Action 0 stores the ObjectRef that receives the stream URL here, and action 1 stores an
     * LJ.t_2 instance.
     */
    @JvmField val sseClient: Any
    @JvmField val requestData: Any
    /**
     * Action 0 stores the helper that builds the URL here, and action 1 stores the nullable
     * Boolean placed in LoginBodyRequest.
     */
    @JvmField val captured: Any?
    @JvmField val authInfo: Any
    @JvmField val sessionId: String?

    constructor(
        sseClient: LJ.t_2,
        requestData: iJ.d_2,
        captured: Boolean?,
        authInfo: QJ.c_2,
        sessionId: String?
    ) {
        action = 1
        this.sseClient = sseClient
        this.requestData = requestData
        this.captured = captured
        this.authInfo = authInfo
        this.sessionId = sessionId
    }

    constructor(
        sseClient: Ref.ObjectRef<String?>,
        requestData: SseRequestHelper,
        captured: SseRequestHelper,
        authInfo: String
    ) {
        action = 0
        this.sseClient = sseClient
        this.requestData = requestData
        sessionId = null
        this.captured = captured
        this.authInfo = authInfo
    }

    override fun apply(userSession: Any): Any {
        return if (action == 0) {
            val (sse, sseUrl) = userSession as Pair<ce.t_2, Ii.a_2>
            val urlRef = sseClient as Ref.ObjectRef<String?>
            val urlHelper = captured as SseRequestHelper
            val matchId = authInfo as String
            // urlRef.element is written before the stream call, so whoever holds the ref can read
            // the URL once apply has run.
            urlRef.element = SseRequestHelper.e(urlHelper, sseUrl, "v2/stream/getBetbuilderMarketsForMatch", l0_2(matchId, 20))
            val streamHelper = requestData as SseRequestHelper
            val url = SseRequestHelper.e(urlHelper, sseUrl, "v2/stream/getBetbuilderMarketsForMatch", l0_2(matchId, 20))
            SseRequestHelper.d(streamHelper, sse, url,
                    sessionId?.let { mapOf("sessionId" to it) } ?: emptyMap())
        } else {
            val api = userSession as MJ.d_2
            val client = sseClient as LJ.t_2
            val config = client.h() as QI.a_2
            // The version prefix is the fixed string api/v1 for every login.
            val apiVersion = "api/v1"
            val credentials = requestData as iJ.d_2
            val flag = captured as Boolean?
            val device = authInfo as QJ.c_2
            api.r(apiVersion,
                    LoginBodyRequest(credentials.a, credentials.b, flag, device.a, device.b),
                    B6.b_2.x0(xJ.a_2(client, 2, credentials), config.L) as String,
                    sessionId)
        }
    }
}
