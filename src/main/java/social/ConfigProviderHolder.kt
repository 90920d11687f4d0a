/*
 * Wraps one ConfigProvider in a holder that exposes it read-only.
 */
package social

class ConfigProviderHolder(val configProvider: ConfigProvider)
