/*
 * Each resolver instance looks up one dependency type in the scope's registry, passing a factory
 * built from the same scope together with a fixed number. The index chosen at construction decides
 * which factory and which class are used, so one class serves as many lazy providers.
 * ValreToFragment uses index 0 to obtain its ChatMessageActions event handler. The result comes
 * back as Any? and callers cast it to the type they expect.
 */
package valreto

import analytics.AnalyticsScreen
import app.base.FeatureDependencies
import app.matchdetails.lineups.LineupsScreen
import app.matchdetails.tv.MatchDetailsTvView
import app.matchdetails.tv.TvFactory
import app.matchdetails2.DorraNixView
import app.stats.teamdetails.TennisTeamDetailsPresenter
import betting.BettingScreen
import comments.CommentsScreen
import details.ScreenPresenter
import form.FormScreen
import headtohead.HeadToHeadFactory
import modules.ModuleFactory
import modules.TennisScreen
import news.NewsScreen
import odds.OddsScreen
import playerdetails.overview.PlayerDetailsView
import playerdetails.ui.PlayerDetailsController
import playerstats.PlayerDetailsStatsFactory
import scope.ComponentScope
import screens.ScreenFactory
import screens.TeamScreen
import standings.StandingsPresenter
import statscard.StatsCard
import ralrerel.actions.StandingsActionHandler
import teamstats.TeamStatsPresenter
import ui.tennis.teamdetails.TennisTeamDetailsView
import video.VideoScreen

// Resolves one dependency from the component's scope, selected by [i].
internal class ComponentResolver(
    val c: ComponentScope,
    val i: Int,
) : () -> Any? {
    /**
     * The when runs on every invoke call and builds a new factory object each time; resolve always
     * receives the factory, the requested class and null, in that order.
     */
    override operator fun invoke(): Any? = when (i) {
        // Indexes 0 to 4 use HeadToHeadFactory, 5 to 16 ScreenFactory and 17 to 28 ModuleFactory.
        0 -> c.registry.resolve(
            HeadToHeadFactory(c, 16),
            ChatMessageActions::class,
            null
        )

        1 -> c.registry.resolve(
            HeadToHeadFactory(c, 19),
            AnalyticsScreen::class,
            null
        )

        2 -> c.registry.resolve(
            HeadToHeadFactory(c, 22),
            StandingsPresenter::class,
            null
        )

        // FeatureDependencies is requested here and at indexes 7, 8, 13, 18, 24 and 26; these
        // cases differ only in the factory and number passed, so merging them would change what
        // the registry receives.
        3 -> c.registry.resolve(
            HeadToHeadFactory(c, 24),
            FeatureDependencies::class,
            null
        )

        4 -> c.registry.resolve(
            HeadToHeadFactory(c, 27),
            LineupsScreen::class,
            null
        )

        // The factory number is not derived from the case index: case 5 passes 0 here, while case
        // 16 passes 29, so each case carries its own number.
        5 -> c.registry.resolve(
            ScreenFactory(c, 0),
            TeamScreen::class,
            null
        )

        6 -> c.registry.resolve(
            ScreenFactory(c, 3),
            DorraNixView::class,
            null
        )

        7 -> c.registry.resolve(
            ScreenFactory(c, 5),
            FeatureDependencies::class,
            null
        )

        8 -> c.registry.resolve(
            ScreenFactory(c, 8),
            FeatureDependencies::class,
            null
        )

        9 -> c.registry.resolve(
            ScreenFactory(c, 11),
            OddsScreen::class,
            null
        )

        10 -> c.registry.resolve(
            ScreenFactory(c, 13),
            PlayerDetailsView::class,
            null
        )

        11 -> c.registry.resolve(
            ScreenFactory(c, 15),
            FormScreen::class,
            null
        )

        12 -> c.registry.resolve(
            ScreenFactory(c, 18),
            StatsCard::class,
            null
        )

        13 -> c.registry.resolve(
            ScreenFactory(c, 20),
            FeatureDependencies::class,
            null
        )

        14 -> c.registry.resolve(
            ScreenFactory(c, 23),
            PlayerDetailsController::class,
            null
        )

        15 -> c.registry.resolve(
            ScreenFactory(c, 26),
            PlayerDetailsStatsFactory::class,
            null
        )

        16 -> c.registry.resolve(
            ScreenFactory(c, 29),
            ScreenPresenter::class,
            null
        )

        // ModuleFactory cases run from index 17 to 28, with numbers rising from 1 to 27.
        17 -> c.registry.resolve(
            ModuleFactory(c, 1),
            TennisScreen::class,
            null
        )

        18 -> c.registry.resolve(
            ModuleFactory(c, 3),
            FeatureDependencies::class,
            null
        )

        19 -> c.registry.resolve(
            ModuleFactory(c, 5),
            TennisTeamDetailsView::class,
            null
        )

        20 -> c.registry.resolve(
            ModuleFactory(c, 7),
            TennisTeamDetailsPresenter::class,
            null
        )

        21 -> c.registry.resolve(
            ModuleFactory(c, 9),
            NewsScreen::class,
            null
        )

        22 -> c.registry.resolve(
            ModuleFactory(c, 11),
            VideoScreen::class,
            null
        )

        23 -> c.registry.resolve(
            ModuleFactory(c, 14),
            CommentsScreen::class,
            null
        )

        24 -> c.registry.resolve(
            ModuleFactory(c, 16),
            FeatureDependencies::class,
            null
        )

        25 -> c.registry.resolve(
            ModuleFactory(c, 19),
            BettingScreen::class,
            null
        )

        26 -> c.registry.resolve(
            ModuleFactory(c, 21),
            FeatureDependencies::class,
            null
        )

        27 -> c.registry.resolve(
            ModuleFactory(c, 24),
            TeamStatsPresenter::class,
            null
        )

        // Index 28 is the last explicit case; any larger or negative index falls through to the
        // TvFactory lookup of MatchDetailsTvView rather than failing.
        28 -> c.registry.resolve(
            ModuleFactory(c, 27),
            StandingsActionHandler::class,
            null
        )

        else -> c.registry.resolve(
            TvFactory(c, 0),
            MatchDetailsTvView::class,
            null
        )
    }
}
