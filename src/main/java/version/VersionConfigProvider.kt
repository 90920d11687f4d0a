package version

/** Gives the version config (the version checks and version text); the config stores are ones. */
interface VersionConfigProvider
