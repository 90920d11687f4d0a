package com.norrivia.social.feature.app.melbetor.view

/** The direction in which a card of the swipe stack was swiped away. */
enum class SwipeDirection {
    Left,
    Right,
    Top,
    Bottom,
}
