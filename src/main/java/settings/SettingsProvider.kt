package settings

/** Gives the user's settings config (the settings screens' build and user data); the app config store is one. */
interface SettingsProvider
