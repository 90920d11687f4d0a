package appsflyer

/**
 * The configuration that AppsFlyer (attribution, OneLink share links) reads: the app's config store
 * (app.config2.AppConfigStore) provides it.
 */
interface AppsFlyerShareProvider
