package app.di.features

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import remote.config.domain.GetFirstRemoteConfigUseCase
import remote.config.domain.ObserveRemoteConfigRxUseCase
import remote.config.domain.ObserveRemoteConfigUseCase
import remoteconfig.RemoteConfigLoader
import remoteconfig.RemoteConfigSettings

/**
 * Data of the app's start: where the remote config is asked for (its settings) and its loader,
 * which starts with Koin, so the config is on its way while the splash shows. (What the splash
 * remembers between starts is in app.main.appMainModule.)
 */
val featureDataModule = module {
    single { RemoteConfigSettings(androidContext()) }
    single(createdAtStart = true) {
        RemoteConfigLoader(get(), get(), get(), get()).also { it.start() }
    }
}

/** Use cases of the app's start: the remote config. */
val featureDomainModule = module {
    factory { ObserveRemoteConfigUseCase(get()) }
    factory { ObserveRemoteConfigRxUseCase(get()) }
    factory { GetFirstRemoteConfigUseCase(get()) }
}
