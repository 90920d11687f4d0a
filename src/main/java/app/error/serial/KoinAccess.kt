package app.error.serial

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The application's Koin container, the one that SportApplication starts with startKoin. Classes
 * that resolve their dependencies lazily (KoinComponent.getKoin) read it from here.
 */
fun appKoin(): Koin = GlobalContext.get()
