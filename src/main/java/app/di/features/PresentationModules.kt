package app.di.features

import com.norrivia.sport.ui.main.MainAppPresenter
import org.koin.dsl.module

/**
 * Presenters of the main screen. (The splash and link-handling presenters are in
 * app.main.appMainModule.)
 *
 * The betslip presenter of the main screen joins this module once MainPresenter (and the betslip
 * chain of BasePurchaseActivityPresenter behind it) compiles, with MainActivity's
 * `val presenter: MainPresenter by lazy { get { parametersOf(this) } }`, in this form:
 *
 *     factory { params ->
 *         MainPresenter(
 *             params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
 *             get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
 *         )
 *     }
 */
val featurePresentationModule = module {
    factory { MainAppPresenter() }
}
