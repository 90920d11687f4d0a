/*
 * Gives teamstats.TeamStatsBuilder a second name, FeedTabsMapper, with no behaviour of its own.
 */
@file:JvmName("FeedTabsMapperAlias")

package androidx.compose.foundation.text.selection

typealias FeedTabsMapper = teamstats.TeamStatsBuilder
