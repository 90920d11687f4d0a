package com.launchdarkly.sdk.internal.events

import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue

/**
 * A custom analytics event for the flag service: created at [a] (epoch millis) for the context [b],
 * named [c], with optional [d] data and [e] metric value. The event writer sends it as "custom"
 * with the context's keys.
 */
class n_2(
    @JvmField val a: Long,
    @JvmField val b: LDContext,
    @JvmField val c: String,
    @JvmField val d: LDValue?,
    @JvmField val e: Double?,
) {

    /**
     * The event that reports that the social share banner was removed for the current context,
     * sent once per app start; it carries no data or metric.
     */
    constructor(creationDate: Long, context: LDContext) :
        this(creationDate, context, SOCIAL_SHARE_BANNER_REMOVAL, null, null)

    companion object {
        const val SOCIAL_SHARE_BANNER_REMOVAL = "social-share-banner-removal"
    }
}
