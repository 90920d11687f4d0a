package app.remoteconfig

/** Gives the remote config of the app; the app config store is one. */
interface RemoteConfigProvider
