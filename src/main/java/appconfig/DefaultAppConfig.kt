package appconfig

import betslipconfig.ConfigProvider

/**
 * The app configuration that the betslip screen and its rows are given: the app's [AppConfig]
 * (the build's country, formats and service endpoints) as the betslip's [ConfigProvider], and as
 * the [app.config4.AppConfig2] that its footer binds the predefined stake picks with.
 */
class DefaultAppConfig(private val appConfig: AppConfig) : ConfigProvider, AppConfig by appConfig, app.config4.AppConfig2
