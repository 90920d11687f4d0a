package settings.config

/** Gives the settings config of the signed-in user ([SettingsResult]); the app config store is one. */
interface SettingsConfigProvider
