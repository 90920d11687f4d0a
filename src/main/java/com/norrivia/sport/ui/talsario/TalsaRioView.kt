package com.norrivia.sport.ui.talsario

/**
 * The games-app promo screen as its presenter sees it; TalsaRioFragment takes its one-off events.
 */
internal interface TalsaRioView
