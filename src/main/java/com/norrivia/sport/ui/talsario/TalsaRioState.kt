package com.norrivia.sport.ui.talsario

/**
 * What the games-app promo screen (TalsaRioFragment) renders; ScreenState is the one it shows.
 */
abstract class TalsaRioState
