package com.norrivia.activity.splash

/**
 * The splash presenter as the splash activity sees it; the activity calls its public functions
 * (continueFromSplash, navigateToNextScreen) directly.
 */
interface CasinoViewBase
