package com.norrivia.offer.data.remote.sse

import com.norrivia.social.data.Tickets
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * A paged request to the social API, chosen by [kind], for the page [page] (null: the first).
 * Kind 8 asks for a page of the player's ticket feed (the tickets of the users he follows).
 */
class RequestFunction(
    val page: String?,
    val kind: Int,
) : Function<Any, SingleSource<Tickets>> {

    override fun apply(api: Any): SingleSource<Tickets> = when (kind) {
        8 -> Single.wrap((api as SocialApi).getFeed(page))
        else -> throw IllegalArgumentException("RequestFunction has no kind $kind")
    }
}
