package app.di.features

import com.norrivia.sport.ui.main.MainAppPresenter
import com.norrivia.sport.ui.main.MainPresenter
import org.koin.dsl.module

/**
 * Presenters of the main screen. (The splash and link-handling presenters are in
 * app.main.appMainModule.)
 */
val featurePresentationModule = module {
    factory { MainAppPresenter() }
    factory { params ->
        MainPresenter(
            params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}
