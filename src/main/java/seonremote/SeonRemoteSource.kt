package seonremote

import appconfig.AppConfig

/**
 * Where the SEON device data goes: the app config that names the SEON endpoint. [config] is read
 * on each call, so a config change applies to the next request.
 */
class SeonRemoteSource(private val appConfig: AppConfig) {

    fun config(): Any = appConfig
}
