/*
 * A plain enum of betting-room filters, with only an unspecified entry.
 */
package com.norrivia.analytics.model

enum class BettingRoomFilters {
    BETTING_ROOM_FILTER_UNSPECIFIED,
}
