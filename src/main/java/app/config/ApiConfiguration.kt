package app.config

/**
 * The configuration of one back-end API (its base URL and whatever else its client needs).
 * ApiConfigurationRegistry keeps the current one of each kind.
 */
interface ApiConfiguration
