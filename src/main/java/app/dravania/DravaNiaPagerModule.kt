package app.dravania

import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import competitionusecase.CompetitionFilteredDataUseCase
import competitionusecase.CompetitionFilteredDataUseCaseImpl
import mapper.BaseMapper
import org.koin.dsl.module
import player.PlayerPresenter

/**
 * The competition details pager (DravaNiaPagerFragment, StatsScreenType.COMPETITION_DETAILS): its
 * presenter, a new one for each screen with the screen's args, which the fragment resolves through
 * news.list.ViewModelSelector (case 6, the fragment as parameter 0) as the scope's [PlayerPresenter].
 * Its data: the competition's details and selected season ([CompetitionFilteredDataUseCase]) from
 * the stats service's competition call (competitions.CompetitionDataRepository of the cup details
 * module).
 */
val dravaNiaPagerModule = module {
    single<CompetitionFilteredDataUseCase> { CompetitionFilteredDataUseCaseImpl(get(), get()) }
    // The pages of the competition details' view model (competition.details.DravaNiaViewModel).
    factory<competitionmapper.CompetitionPagesMapper> { competitionmapper.CompetitionPagesMapperImpl(get()) }
    factory<PlayerPresenter> { (screen: Fragment) ->
        DravaNiaPagerPresenter(
            argsData = checkNotNull(screen.arguments?.getParcelable<DravaNiaArgsData>(T_2.ARGS_KEY)) { "Fragment args missing." },
            filteredDataUseCase = get(),
            translator = get(),
            // The load failures' empty screen: the generic error.
            errorMapper = object : BaseMapper<Any, Any>(get()) {},
        )
    }
}
