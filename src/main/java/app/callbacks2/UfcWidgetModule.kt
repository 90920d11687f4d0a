package app.callbacks2

import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData
import mapper.UfcWidgetMapper
import org.koin.dsl.module

/**
 * The UFC widget page of a fight (UfcWidgetFragment, StatsScreenType.MATCH_DETAILS_UFC_WIDGET):
 * its presenter, which the fragment resolves as ClientCallbacks (news.list.ViewModelSelector's
 * selector 29, with the fragment as parameter 0), a new one for each page with the page's args
 * (the fight and its widget), building the widget's address from the environment config store's
 * UFC widget URL, the app's language and theme. It needs app.features.statsModule (the
 * environment config store), the theme holder and the language manager of the app's modules.
 */
val ufcWidgetModule = module {
    factory<ClientCallbacks> { (screen: Fragment) ->
        UfcWidgetPresenter(
            argsData = checkNotNull(screen.arguments?.getParcelable<UfcWidgetArgsData>(T_2.ARGS_KEY)) {
                "The UFC widget page has no args."
            },
            mapper = UfcWidgetMapper(),
            configProvider = get(),
            themeProvider = get(),
            languageManager = get(),
        )
    }
}
