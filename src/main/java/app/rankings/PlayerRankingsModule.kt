package app.rankings

import app.config2.EnvironmentFlagStore
import app.rankings.interactor.RankingsInteractor
import app.rankings.mapper.AppBarMapper
import app.rankings.mapper.FiltersMapper
import app.rankings.mapper.ListMapper
import app.rankings.mapper.ScreenOpenDataMapper
import assets.GetStaticAssetImageUrlUseCase
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import flag.FlagMapper
import org.koin.dsl.module

/**
 * The player rankings screen (PlayerRankingsFragment: SOCCER_PLAYER_RANKINGS, and a competition's
 * player stats page): its presenter, a new one for each screen with the screen's args, loading the
 * season's stats and rankings from the soccer back end (app.soccer.SoccerRepository:
 * competition/rankings/filters, competition/rankings). It needs app.features.statsModule (the
 * soccer back end, the flags store, the stats analytics logger).
 */
val playerRankingsModule = module {
    factory { (argsData: PlayerRankingsArgsData) ->
        PlayerRankingsPresenter(
            interactor = RankingsInteractor(get(), argsData),
            appBarMapper = AppBarMapper(get()),
            filtersMapper = FiltersMapper(get(), FlagMapper()),
            screenOpenDataMapper = ScreenOpenDataMapper(),
            listMapper = ListMapper(get()),
            analyticsLogger = get(),
            configProvider = get<EnvironmentFlagStore>(),
            argsData = argsData,
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
}
