/*
 * Lists the single page type the super stats pager shows.
 */
package com.norrivia.offer.feature.common.superstats

import adapter.ViewType

enum class `SuperStatsPagerAdapter$ViewType` : ViewType {
    SUPER_STATS_ITEM
}
