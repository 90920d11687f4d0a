package h2h

import app.analytics4.AnalyticsScreen
import assets.GetStaticAssetImageUrlUseCase
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import org.koin.dsl.module
import screenopen.TvTimelineSource
import survey.ChallengeSource

/**
 * A tennis match's head-to-head page (H2hViewImpl, StatsScreenType.TENNIS_MATCH_DETAILS_H2H): its presenter, a new
 * one for each page with the page's args, loading the players' head-to-head from the stats service (the team manager
 * of app.features.statsModule) and mapping it with [TennisHeadToHeadMapping].
 */
val tennisHeadToHeadModule = module {
    factory<ChatMessageActions> { (argsData: HeadToHeadArgsData.Tennis) ->
        val mapping = TennisHeadToHeadMapping(get())
        HeadToHeadPresenter(
            argsData = argsData,
            teamsDataManager = get(),
            mapper = mapping,
            screenOpenDataMapper = TvTimelineSource(),
            tempH2hAnalyticsManager = AnalyticsScreen(get()),
            checkActiveSurveyUseCase = ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        ).also { mapping.presenter = it }
    }
}
