package betslipconfig

import appconfig.AppConfig

/**
 * The app configuration as the betslip screen takes it: its rows format stakes, balances and
 * system counts with the country's and the shared number formats of [AppConfig].
 */
interface ConfigProvider : AppConfig
