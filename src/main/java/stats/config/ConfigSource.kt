/*
 * Privately holds a ConfigProvider and declares no other members.
 */
package stats.config

import config.ConfigProvider

internal class ConfigSource(
    private val configProvider: ConfigProvider,
)
