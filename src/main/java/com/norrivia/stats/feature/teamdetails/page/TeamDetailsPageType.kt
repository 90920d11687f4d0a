/*
 * Team details pages; PagerInfo.initialPage picks the first one, null the default.
 */
package com.norrivia.stats.feature.teamdetails.page

enum class TeamDetailsPageType {
    MATCHES,
    OVERVIEW,
    SQUAD,
    STANDINGS,
    STATS,
}
