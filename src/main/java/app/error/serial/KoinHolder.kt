package app.error.serial

import org.koin.core.Koin

/**
 * The application's Koin container for classes that override KoinComponent.getKoin: the one that
 * SportApplication starts with startKoin ([appKoin]).
 */
object KoinHolder {

    /** The started Koin container. */
    @JvmStatic
    fun koin(): Koin = appKoin()

    /** The started Koin container; the same as [koin]. */
    @JvmStatic
    fun get(): Koin = appKoin()
}
