/*
 * Lists the four SSE resource kinds, each with its lowercase string key.
 */
package com.norrivia.offer.data.remote.sse

internal enum class SseMessageResourceType(val typeKey: String) {
    EVENT("event"),
    SPORT("sport"),
    CATEGORY("category"),
    TOURNAMENT("tournament")
}
