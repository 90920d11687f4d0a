package appconfig

import betslipconfig.ConfigProvider

/**
 * The app configuration that the betslip screen and its rows are given: the app's [AppConfig]
 * (the build's country, formats and service endpoints) as the betslip's [ConfigProvider].
 */
class DefaultAppConfig(private val appConfig: AppConfig) : ConfigProvider, AppConfig by appConfig
