package valreto

import app.nba.lineups.NbaSquadMapper
import app.nba.lineups.ValreToMapper
import app.nba.lineups.ValreToSectionMapper
import app.nba.lineups.ValreToTableMapper
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import lineupsmapper.ScreenOpenDataMapper
import matchdetails.MatchDetailsStateHolder
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import sectionheader.SectionHeaderMapper
import survey.InteractorCheckActiveSurvey

/**
 * The basketball lineups page of a match (BasketballLineupsScreenFragment,
 * StatsScreenType.MATCH_DETAILS_NBA_LINEUPS): its presenter ([BasketballLineupsPresenter]), a new
 * one for each page with the page's args, reading the match ([GeneralMatchDetailsLoader], the stats
 * service's general match call) and its lineups and squads ([LineupsStatsRepository], the stats
 * service's general lineups and squad calls) through matchdetails.MatchDetailsStateHolder, and its
 * mappers (each team's lineup table, else its squad). It needs app.features.statsModule (the stats
 * back end, the squad player mapper) and elvitia.elviTiaModule (the general match call).
 */
val basketballLineupsModule = module {
    single { BasketballLineupsRepository(get(), get<OkHttpClient>()) }
    factory { ValreToTableMapper(get(), JerseyViewMapper()) }
    factory { ValreToMapper(get(), get()) }
    factory { NbaSquadMapper(get(), SectionHeaderMapper(get()), get(), JerseyViewMapper()) }
    factory { ValreToSectionMapper(get(), get(), get()) }
    viewModel { (argsData: LineupsArgsData.Basketball) ->
        BasketballLineupsPresenter(
            interactor = MatchDetailsStateHolder(GeneralMatchDetailsLoader(argsData.matchId, get()), LineupsStatsRepository(get())),
            mapper = get(),
            screenOpenDataMapper = ScreenOpenDataMapper(),
            argsData = argsData,
            checkActiveSurveyUseCase = InteractorCheckActiveSurvey(get()),
            getStaticAssetImageUrlUseCase = get(),
        )
    }
}
