package app.di.features

import app.actions.DeepLinkPresenter
import com.norrivia.activity.splash.SplashActivityPreferencesManager
import com.norrivia.activity.splash.SplashPresenter
import com.norrivia.sport.ui.main.MainAppPresenter
import com.norrivia.sport.ui.main.MainPresenter
import mapping.SplashMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import remote.config.domain.GetFirstRemoteConfigUseCase
import remote.config.domain.ObserveRemoteConfigRxUseCase
import remote.config.domain.ObserveRemoteConfigUseCase
import viewmodel.SplashViewModel

/** Data of the app's start: what the splash remembers between starts. */
val featureDataModule = module {
    single { SplashActivityPreferencesManager(androidContext()) }
}

/** Use cases of the app's start: the remote config. */
val featureDomainModule = module {
    factory { ObserveRemoteConfigUseCase(get()) }
    factory { ObserveRemoteConfigRxUseCase(get()) }
    factory { GetFirstRemoteConfigUseCase(get()) }
}

/** Presenters of the splash, the main screen and the link handling. */
val featurePresentationModule = module {
    factory { SplashMapper(get()) }
    factory { SplashViewModel(get<SplashActivityPreferencesManager>().isFirstTimeStart) }
    factory { SplashPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { MainAppPresenter() }
    factory { params ->
        MainPresenter(
            params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    factory { DeepLinkPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }
}
