/*
 * The two app kinds that AppInstallChecker.isAppInstalled takes when checking installation.
 */
package com.norrivia.core.model

enum class AppType {
    GAMES,
    SPORT,
}
