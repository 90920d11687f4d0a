/*
 * Which playback the match TV screen opens: the live stream, or the match visualization.
 */
package com.norrivia.stats.feature.tv.matchdetails.model.args

enum class MatchDetailsTvType {
    STREAM,
    VISUALIZATION,
}
