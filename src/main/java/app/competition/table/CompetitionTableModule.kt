package app.competition.table

import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import mapper.BaseMapper
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * A competition's table page (CompetitionTableFragment, StatsScreenType.COMPETITION_DETAILS_TABLE):
 * its presenter and its list's adapter, which the fragment resolves through news.list.ViewModelSelector
 * (selectors 12 and 13, with the fragment as parameter 0), new ones for each page. The presenter
 * loads the season's tables from the stats service's table call ([CompetitionTableRepository], at
 * the stats config of app.soccer.SoccerRepository).
 */
val competitionTableModule = module {
    single { CompetitionTableRepository(get(), get<OkHttpClient>()) }
    factory<CompetitionTablePresenter> { (screen: Fragment) ->
        CompetitionTablePresenterImpl(
            argsData = checkNotNull(screen.arguments?.getParcelable<CompetitionTableArgsData.General>(T_2.ARGS_KEY)) {
                "The table page has no args."
            },
            repository = get(),
            tableMapper = app.table.ui.CompetitionTableMapper(get(), resources.ResourceProvider(androidContext()), matchform.MatchFormMapper(get()), flag.FlagMapper()),
            // The load failures' empty screen: the generic error.
            errorMapper = object : BaseMapper<Any, Any>(get()) {},
            analyticsManager = CompetitionTableAnalytics(get()),
        )
    }
    factory<competition.table.adapter.CompetitionTableAdapter> { (screen: Fragment) ->
        tableadapter.CompetitionTableAdapter((screen as CompetitionTableFragment).presenter as CompetitionTablePresenter, app.table.ui.TableSubtypeLabelMapper(get()))
    }
}
