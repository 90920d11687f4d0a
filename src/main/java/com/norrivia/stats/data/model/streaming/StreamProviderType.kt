/*
 * Names the provider of a match stream; UNKNOWN is the sixth value.
 */
package com.norrivia.stats.data.model.streaming

enum class StreamProviderType {
    BET_RADAR,
    IMG_ARENA,
    INFRONT,
    PERFORM,
    TWITCH,
    UNKNOWN,
}
