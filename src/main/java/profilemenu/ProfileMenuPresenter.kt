package profilemenu

/**
 * The type that app.social.profile2.ServiceResolver resolves at indices 1, 2 and 25 from the screen's Koin scope.
 * No other code names it and nothing calls a member of it; no module defines it.
 */
interface ProfileMenuPresenter
