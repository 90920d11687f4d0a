package app.stats.screen

import androidx.fragment.app.Fragment
import assets.GetStaticAssetImageUrlUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import flag.FlagMapper
import interactor.CompetitionTableInteractor
import mapper.StandingsScreenOpenDataMapper
import org.koin.dsl.module
import promotion.PromotionIconMapper
import standings.StandingsTableMapper
import survey.ChallengeSource

/**
 * A soccer competition's standings page ([DravaNiaTableFragment],
 * StatsScreenType.SOCCER_COMPETITION_DETAILS_TABLE, with a [CompetitionTableArgsData.Soccer]): its
 * presenter, a new one for each page, made with the page's fragment as parameter (its arguments).
 * It loads the season's standings from the soccer stats back end (app.soccer.SoccerRepository).
 */
val dravaNiaTableModule = module {
    factory { (screen: Fragment) ->
        val argsData = checkNotNull(screen.arguments?.getParcelable<CompetitionTableArgsData.Soccer>(T_2.ARGS_KEY)) {
            "The standings page has no args."
        }
        SoccerCompetitionTablePresenter(
            interactor = CompetitionTableInteractor(get(), argsData.seasonId),
            mapper = StandingsTableMapper(get(), PromotionIconMapper(get()), FlagMapper()),
            screenOpenDataMapper = StandingsScreenOpenDataMapper(),
            argsData = argsData,
            checkActiveSurveyUseCase = ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
}
