/*
 * The page player details open first; ScreenInfo.startPage maps it to a soccer screen.
 */
package com.norrivia.stats.feature.playerdetails.page

enum class PlayerDetailsPageType {
    MATCH,
    OVERVIEW,
}
