/*
 * Which tennis ranking is shown; TennisRankingsArgsData.type falls back to ATP_SINGLES.
 */
package com.norrivia.stats.feature.rankings.tennis.model

enum class TennisRankingsType {
    ATP_DOUBLES,
    ATP_SINGLES,
    WTA_DOUBLES,
    WTA_SINGLES,
}
