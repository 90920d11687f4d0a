package startup

/**
 * Startup settings that the application hands to the shared executor holder at startup, built
 * with defaults.
 */
class StartupConfig
