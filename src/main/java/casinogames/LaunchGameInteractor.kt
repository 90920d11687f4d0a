package casinogames

import casinoremote.CasinoRemoteSource

/** Launches casino games through the games service ([remoteSource]). */
open class LaunchGameInteractor(val remoteSource: CasinoRemoteSource)
