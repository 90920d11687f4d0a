package com.norrivia.social.feature.app.inbox.communities

/**
 * Joins the latest values of three streams, by [kind]:
 * - 1: as a Triple, in the streams' order (the video player's video, swipe hint and config).
 */
class CommunitiesCombiner(
    private val kind: Int,
    private val continuation: Any?,
) : suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Triple<Any?, Any?, Any?> = when (kind) {
        1 -> Triple(first, second, third)
        else -> throw IllegalArgumentException("No combiner $kind")
    }
}
