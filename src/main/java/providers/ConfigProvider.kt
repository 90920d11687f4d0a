package providers

import app.config4.BuildTypeConfig

/**
 * Serves the app's config to the menu, help, notification-settings, games and link-handling
 * screens. Most read it through the concrete provider; the link handling reads the build-type
 * config's social-login switch directly.
 */
interface ConfigProvider {

    /** The build-type config of the running build. */
    val buildTypeConfig: BuildTypeConfig
}
