package featureapi

/**
 * What the social feature gets from the app to set itself up: the user, the debug tools, the
 * social preferences, the push token and analytics, as one object that the app binds.
 */
interface SocialSetupContract
