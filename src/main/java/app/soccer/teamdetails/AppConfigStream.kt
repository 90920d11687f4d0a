package app.soccer.teamdetails

import app.error.serial.appKoin
import appconfig.AppConfig
import config.ConfigProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/**
 * The app's config ([AppConfig]: the build's country and the services' addresses of the remote
 * config) that the team overview is built with, again each time the remote config changes (the
 * app config reads its addresses from the last remote config). TeamDetailsViewModel reads it as
 * its config provider's observeConfig().
 */
fun ConfigProvider.observeConfig(): Observable<AppConfig> =
    configFlow.asObservable().map { appKoin().get<AppConfig>() }
