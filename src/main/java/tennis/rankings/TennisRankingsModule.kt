package tennis.rankings

import assets.GetStaticAssetImageUrlUseCase
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import mapper.ScreenOpenDataMapper
import org.koin.dsl.module
import stats.data.CompetitionDetailsRepository
import tennis.mapping.TennisMapper
import tennis.rankings.ui.TennisRankingsPresenter
import tennis.rankings.ui.TennisRankingsViewModel
import tennisrankingsmapper.TennisRankingsMapper

/**
 * The tennis rankings dialog (TennisRankingsFragment, StatsDialogScreenType.TENNIS_RANKINGS): its
 * presenter, a new one for each dialog with the dialog's args, loading the ATP or WTA table of the
 * stats service ("tennis/tables", [CompetitionDetailsRepository]) and mapping its rows
 * ([TennisRankingsUiMapper], [TennisMapper]). It needs app.features.statsModule (flags, resources)
 * and the stats client of search2.searchModule (statsremote.StatsRemoteSource).
 */
val tennisRankingsModule = module {
    factory { TennisMapper(get(), get(), get()) }
    factory { TennisRankingsMapper(get()) }
    factory { TennisRankingsUiMapper(get(), get(), get()) }
    factory<TennisRankingsViewModel> { (argsData: TennisRankingsArgsData) ->
        TennisRankingsPresenter(
            argsData = argsData,
            statsRestManager = CompetitionDetailsRepository(get()),
            screenOpenDataMapper = ScreenOpenDataMapper(),
            rankingsMapper = get(),
            checkActiveSurveyUseCase = survey.ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
}
