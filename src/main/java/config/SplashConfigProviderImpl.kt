package config

import provider.SplashConfigProvider

/**
 * Gives the splash screen the app configuration ([appConfig], an appconfig.AppConfig) from which
 * it reads whether social login is enabled.
 */
class SplashConfigProviderImpl(val appConfig: Any) : SplashConfigProvider
