package ui.tennis.teamdetails

import androidx.fragment.app.Fragment
import assets.GetStaticAssetImageUrlUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import favorites.FavoriteTeamsStore
import flag.FlagMapper
import interactor.TeamDetailsInteractor
import mapper.TennisTeamDetailsMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import statsanalytics.StatsFeatureAnalyticsEventLogger
import usecase.InsertFavoriteCompetitionUseCase
import usecase.ObserveFavoriteCompetitionsFlowUseCase
import usecase.RemoveFavoriteCompetitionByIdUseCase
import userprovider.SessionStatsUserProvider

/**
 * A tennis player's details pager (StatsScreenType.TEAM_DETAILS for a tennis player,
 * [TennisTeamDetailsFragment]): its presenter, a new one for each screen, made with the screen (its
 * [TeamDetailsArgsData]), loading the player's details from the stats service (statsrest.DravaNiaRepository)
 * and following the favourite teams (favorites.FavoriteTeamsStore of search2.searchModule).
 */
val tennisTeamDetailsModule = module {
    factory<TennisTeamDetailsPresenter> { (fragment: Fragment) ->
        val argsData = checkNotNull(fragment.requireArguments().getParcelable<TeamDetailsArgsData>(T_2.ARGS_KEY)) { "Fragment args missing." }
        TennisTeamDetailsPresenterDefaultImpl(
            argsData = argsData,
            teamDetailsInteractor = TeamDetailsInteractor(get(), argsData.teamInfo.teamId),
            mapper = TennisTeamDetailsMapper(androidContext(), FlagMapper(), argsData),
            statsAnalyticsLogger = StatsFeatureAnalyticsEventLogger(get()),
            statsUserProvider = SessionStatsUserProvider(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
            getFavoriteTeamsUseCase = ObserveFavoriteCompetitionsFlowUseCase(get<FavoriteTeamsStore>()),
            addTeamToFavoritesUseCase = InsertFavoriteCompetitionUseCase(get<FavoriteTeamsStore>()),
            removeTeamFromFavoritesUseCase = RemoveFavoriteCompetitionByIdUseCase(get<FavoriteTeamsStore>()),
        )
    }
}
