package config

/**
 * The social feature config's store under the name that the social screens cast their config
 * provider to (ExploreFeedViewModel, SocialVideoPlayerViewModel): the app's one social config
 * store, app.config2.ProfileFeatureStore, bound as social.ConfigProvider.
 */
typealias ConfigProviderImpl = app.config2.ProfileFeatureStore
