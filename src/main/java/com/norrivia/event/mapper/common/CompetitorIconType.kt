/*
 * Three competitor icon kinds: trophy, serve and red card.
 */
package com.norrivia.event.mapper.common

enum class CompetitorIconType {
    TROPHY,
    SERVE,
    RED_CARD
}
