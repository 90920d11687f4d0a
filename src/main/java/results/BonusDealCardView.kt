package results

/**
 * The type that app.social.profile2.ServiceResolver resolves at index 27 from the screen's Koin scope.
 * No other code names it and nothing calls a member of it; no module defines it.
 */
interface BonusDealCardView
