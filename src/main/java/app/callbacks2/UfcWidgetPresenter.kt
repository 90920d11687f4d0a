/*
 * Supplies UFC widget UI states to the view. When the view is initialized, it takes the first
 * environment flag from the config provider and maps it through CompositeMapper together with this
 * presenter. The result is handed to a UfcWidgetBinder, which calls bind on the view. The theme
 * property returns the injected provider, and each read of the locale property builds a new
 * LanguageLocaleProvider over the language manager.
 */
package app.callbacks2

import app.config2.EnvironmentFlagStore
import app.rx.mappers.CompositeMapper
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData
import config.ConfigProvider2
import io.reactivex.rxjava3.internal.operators.single.j_2
import language.LanguageManager
import locale.LanguageLocaleProvider
import locale.LocaleProvider
import mapper.UfcWidgetMapper
import theme.ThemeProvider
import rxinterop.SingleConversions
import schedulers.SchedulersProvider

internal class UfcWidgetPresenter(
    val argsData: UfcWidgetArgsData,
    val mapper: UfcWidgetMapper,
    val configProvider: ConfigProvider2,
    val themeProvider: ThemeProvider,
    val languageManager: LanguageManager
) : BasePresenter<Any>(), ClientCallbacks {
    /** The theme to draw the widget in: [themeProvider] (the app's FeatureConfigHolder). */
    val themeHolder: ThemeProvider
        get() = themeProvider

    /** The app language for the widget's URL, from [languageManager]. */
    val localeProvider: LocaleProvider
        get() = LanguageLocaleProvider(languageManager)

    public override fun onViewInitialized() {
        super.onViewInitialized()
        // firstOrError makes this single-shot: only the first flag value is used, and an empty
        // source ends in an error instead of a state. The value is observed on the default
        // scheduler before mapping. The config provider must be an EnvironmentFlagStore and the
        // view must be a ClientEvents, or the casts throw.
        j_2(
            SingleConversions.firstOrError(
                (this.configProvider as EnvironmentFlagStore).observeEnvironmentFlag(),
                "firstOrError(...)"
            ).observeOn(SchedulersProvider.defaultScheduler),
            CompositeMapper(26, this),
            1
        ).subscribeUi(onSuccess = UfcWidgetBinder(this.view) as (Any) -> Unit)
    }
}
