package com.norrivia.core.navigation

/**
 * The type that app.social.profile2.ServiceResolver resolves at indices 17 and 20 from the screen's Koin scope.
 * No other code names it and nothing calls a member of it; no module defines it.
 */
interface OddsRepository
